package com.intuit.turbotax.platform.pushnotifications.app

import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import com.intuit.turbotax.platform.pushnotifications.module.PushNotificationPreferences

import javax.inject.Inject

/**
 * Class cares about Push Adapter Shared Preferences
 */
class PushAdapterSharedPreferences @Inject constructor(@PushNotificationPreferences private val store: PreferencesStoreInterface) {

    /**
     * allows to check the SHOULD_REGISTER_FOR_DEVICE_ID flag
     */
    fun isRegistrationForDeviceIdDisabled(): Boolean {
        // The `?: false` covers a null from the store, so a missing key reads as registration
        // still enabled.
        return store.getBoolean(SHOULD_REGISTER_FOR_DEVICE_ID, false) ?: false
    }

    /**
     * Registration for device ID is disabled
     */
    fun disableRegistrationForDeviceId() {
        store.putValue(SHOULD_REGISTER_FOR_DEVICE_ID, true)
    }

    /**
     * allows to check the SHOULD_REGISTER_FOR_USER_ID flag
     */
    fun isRegistrationForUserIdDisabled(): Boolean {
        return store.getBoolean(SHOULD_REGISTER_FOR_USER_ID, false) ?: false
    }

    /**
     * Registration for userId is disabled
     */
    fun disableRegistrationForUserId() {
        store.putValue(SHOULD_REGISTER_FOR_USER_ID, true)
    }

    /**
     * Registration for userId is enabled
     */
    fun enableRegistrationForUserId() {
        store.putValue(SHOULD_REGISTER_FOR_USER_ID, false)
    }

    /**
     * get PNAdapter userId/deviceId if registered.
     */
    fun getPersistedId(): String? {
        return store.getString(PERSISTED_ID)
    }

    /**
     * store PNAdapter userId/deviceId if registered.
     */
    fun setPersistedId(userId: String?) {
        // A null userId is passed straight to the store, so clearing the persisted id depends on
        // how the store handles a null value.
        store.putValue(PERSISTED_ID, userId)
    }

    /**
     * set Device Registration done.
     */
    fun setFirstTimeRegistrationDone() {
        store.putValue(IS_DEVICE_REGISTERED_EVER, true)
    }

    /**
     * is Device already has been registered before.
     */
    fun isFirstTimeRegistrationDone(): Boolean {
        return store.getBoolean(IS_DEVICE_REGISTERED_EVER, false) ?: false
    }

    /**
     * set whether notifications are disabled for the device.
     */
    fun setNotificationDisabledState(isDisabled: Boolean) {
        store.putValue(IS_DEVICE_NOTIFICATION_DISABLED, isDisabled)
    }

    /**
     * is Notifications Configuration For Device is disabled.
     */
    fun isDeviceNotificationDisabled(): Boolean {
        // Defaults to false, so notifications count as enabled until
        // setNotificationDisabledState(true) is stored.
        return store.getBoolean(IS_DEVICE_NOTIFICATION_DISABLED, false) ?: false
    }

    private companion object {
        /**
         * The key name says "ShouldRegister", but a stored true means registration for the device
         * id is disabled; the key string must stay as is so existing stored values keep their
         * meaning.
         */
        private const val SHOULD_REGISTER_FOR_DEVICE_ID = "PushAdapter_isRegisteredForUnregistered"
        /**
         * As above, a stored true means userId registration is disabled, not that it should
         * happen.
         */
        private const val SHOULD_REGISTER_FOR_USER_ID = "Should_Register_For_userId"
        private const val PERSISTED_ID = "PNAdapterId"
        private const val IS_DEVICE_REGISTERED_EVER = "FirstTimeRegistration"
        private const val IS_DEVICE_NOTIFICATION_DISABLED = "IsDeviceNotificationDisabled"
    }
}
