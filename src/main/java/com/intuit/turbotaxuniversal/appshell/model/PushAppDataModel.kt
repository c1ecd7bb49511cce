package com.intuit.turbotaxuniversal.appshell.model

import com.intuit.turbotax.platform.pushnotifications.app.AppDataModelProvider

/**
 * Instances of this class provide access to app status values to the push-notifications module.
 */
internal class PushAppDataModel(
    private val id: () -> String?,
    private val isAppInActiveState: () -> Boolean,
    private val analyticsInitialized: () -> Boolean) : AppDataModelProvider {

    /**
     * The id supplier runs twice here, once for the null check and once for the value, so a
     * supplier that changes between calls can return a different id than the one checked.
     */
    override fun deviceId() = if (isDeviceIdInitialized()) id() else null
    override fun isAnalyticsInitialized() = analyticsInitialized()
    override fun isActive() = isAppInActiveState()
    override fun isDeviceIdInitialized() = id() != null
}
