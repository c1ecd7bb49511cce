package com.intuit.turbotax.platform.pushnotifications.app

/**
 * This interface holds an app's data provider functionality used for push notifications.
 * The app is responsible for providing its own AppDataModel with this interface implemented.
 */
interface AppDataModelProvider {
    /**
     * Returns the device id.
     *
     * @return deviceId
     */
    fun deviceId(): String?

    /**
     * Is device id initialized.
     *
     * @return true/false if deviceId is initialized/not.
     */
    fun isDeviceIdInitialized(): Boolean

    /**
     * Is analytics initialized.
     *
     * @return true/false if Analytics is initialized or not.
     */
    fun isAnalyticsInitialized(): Boolean

    /**
     * This function returns true if the app is active.
     */
    fun isActive(): Boolean
}
