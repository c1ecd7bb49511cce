package com.intuit.turbotax.platform.pushnotifications.app

import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import com.intuit.turbotax.platform.pushnotifications.module.PushNotificationPreferences

import javax.inject.Inject

private const val SHOULD_REGISTER_FOR_UNREGISTERED_GROUP = "Push_isRegisteredForUnregistered"
private const val FORCE_PUSH_UPDATE = "ForcePush"
private const val PERSISTED_USERID = "PNUserId"

/**
 * Class cares about Shared Preferences related to Push
 */

class PushSharedPreferences @Inject constructor(@PushNotificationPreferences private val store: PreferencesStoreInterface) {

    /**
     * allows to check the flag is Force Push For Unregistered Users
     */
    fun isForcePushForUnregisteredUsers(): Boolean {
        // Defaults to true, so force push for unregistered users stays on until
        // disableForcePushForUnregisteredUsers is called; nothing here turns it back on.
        return store.getBoolean(SHOULD_REGISTER_FOR_UNREGISTERED_GROUP, true) ?: true
    }

    /**
     * allows to disable work of Push notifications for Unregistered Users
     */
    fun disableForcePushForUnregisteredUsers() {
        store.putValue(SHOULD_REGISTER_FOR_UNREGISTERED_GROUP, false)
    }

    /**
     * allows to check the flag is Force Push
     */
    fun isForcePush(): Boolean {
        // Same rule as above: true when unset or null, and only disableForcePush changes it.
        return store.getBoolean(FORCE_PUSH_UPDATE, true) ?: true
    }

    /**
     * allows to disable work of Push notifications
     */
    fun disableForcePush() {
        store.putValue(FORCE_PUSH_UPDATE, false)
    }

    /**
     * get Persisted userId if registered.
     */
    fun getPersistedUserId(): String? {
        return store.getString(PERSISTED_USERID)
    }

    /**
     * save persisted userId when registered.
     */
    fun setPersistedUserId(userId: String) {
        // Takes a non-null userId, so this class offers no way to clear the stored value.
        store.putValue(PERSISTED_USERID, userId)
    }
}
