/*
 * Keeps, for the life of the injected singleton, the Bundles recorded as beacons before the app
 * launches. They stay in memory until removed by type key.
 */
package com.intuit.turbotax.platform.pushnotifications.analytics

import android.os.Bundle
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PushNotificationDataModel @Inject constructor() {
   /**
    * Beacons recorded before the application launch.
    */
   private val beacons = mutableListOf<Bundle>()

   fun addPreLaunchBeacon(bundle: Bundle) {
      beacons.add(bundle)
   }

   /**
    * Returns the backing mutable list itself, so later adds and clears show up in any list a
    * caller holds.
    */
   fun getPreLaunchBeacon() : List<Bundle> {
      return beacons
   }

   /**
    * Removes every bundle whose STARTUP_PRELAUNCH_BEACON_TYPE string equals key. Bundles without
    * that entry return null and so are kept.
    */
   fun clearPreLaunchBeacon(key: String) {
      beacons.removeIf { bundle -> bundle.getString(
         "STARTUP_PRELAUNCH_BEACON_TYPE") == key }
   }
}
