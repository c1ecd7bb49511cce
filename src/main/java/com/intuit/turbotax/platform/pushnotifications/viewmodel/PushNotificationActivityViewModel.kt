package com.intuit.turbotax.platform.pushnotifications.viewmodel

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.intuit.identity.IdentityAuthorizationState
import com.intuit.turbotax.platform.pushnotifications.analytics.PushNotificationBeacons
import com.intuit.turbotax.platform.pushnotifications.analytics.PushNotificationDataModel
import com.intuit.turbotax.platform.pushnotifications.auth.AuthClient
import dagger.Lazy
import javax.inject.Inject

/**
 * ViewModel that provides actions for {@link PushNotificationActivity}.
 */
class PushNotificationActivityViewModel @Inject constructor(
        private val authClient: Lazy<AuthClient>,
        private val pushBeacons: Lazy<PushNotificationBeacons>,
        private val pushDataModel: PushNotificationDataModel
) : ViewModel() {

    /**
     * Populate and deliver a push notification opened beacon.
     * @param intent The intent containing any extras that the beacon depends on for population.
     */
    fun populateBeacon(intent: Intent) {
        // The IllegalStateException caught below comes from the authClient.get() call or
        // getAuthorizationState, not from the callback, so the beacon is sent either now or later,
        // never lost to the exception.
        try {
            // The state arrives through a callback, so the beacon may be sent after this method
            // has returned. The intent is read at that later point.
            authClient.get().getAuthorizationState { authState ->
                // Send the beacon if the user is signed out.
                if (authState == IdentityAuthorizationState.SignedOut) {
                    // A signed-in state sends nothing here. Every extra may be null when the
                    // intent lacks it.
                    pushBeacons.get().pushNotificationOpened(
                            pushID = intent.getStringExtra("PNG_PUSH_ID"),
                            recipeID = intent.getStringExtra("PNG_RECIPE_ID"),
                            testID =intent.getStringExtra("PNG_TEST_ID"),
                            campaignId = intent.getStringExtra("PNG_CAMPAIGN_ID"),
                            campaignName = intent.getStringExtra("PNG_CAMPAIGN_NAME"),
                            campaignAppId = intent.getStringExtra("PNG_CAMPAIGN_APP_ID"),
                            pushText = intent.getStringExtra("PNG_PUSH_TEXT"),
                            subScope = "png")
                }
            }
        } catch (e: IllegalStateException) {
            // Not ready to send a beacon yet, so hand the data to the data model as a pre-launch beacon.
            val beaconBundle = Bundle().apply {
                // This type key marks the bundle as an opened beacon for whoever drains the
                // pre-launch queue.
                putString("STARTUP_PRELAUNCH_BEACON_TYPE", "PUSH_NOTIFICATION_BEACON_OPENED")
                // The keys match the intent extra names, so the stored bundle carries the same
                // PNG_ fields the direct send would have used.
                putString("PNG_PUSH_ID", intent.getStringExtra("PNG_PUSH_ID"))
                putString("PNG_RECIPE_ID", intent.getStringExtra("PNG_RECIPE_ID"))
                putString("PNG_TEST_ID", intent.getStringExtra("PNG_TEST_ID"))
                putString("PNG_CAMPAIGN_ID", intent.getStringExtra("PNG_CAMPAIGN_ID"))
                putString("PNG_CAMPAIGN_NAME", intent.getStringExtra("PNG_CAMPAIGN_NAME"))
                putString("PNG_CAMPAIGN_APP_ID", intent.getStringExtra("PNG_CAMPAIGN_APP_ID"))
                putString("PNG_PUSH_TEXT", intent.getStringExtra("PNG_PUSH_TEXT"))
            }
            // The bundle is queued whatever the auth state turns out to be, unlike the direct
            // path, which sends only when signed out.
            pushDataModel.addPreLaunchBeacon(beaconBundle)
        }
    }
}
