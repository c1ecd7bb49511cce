/*
 * Declares the logging hooks for the Smartlook SDK lifecycle: setup, initialization outcome,
 * component lookups, screen-share pause and resume, deinitialization and app lifecycle events.
 */
package com.intuit.smartlook.analytics.logging.module.smartlookcoremanager

interface ISmartlookSdkLogging {
    fun logSkipSetupCall()
    fun logSetupStarted()
    fun logSetupComplete()
    fun logInitializeStarted()
    fun logInitializeSuccess()
    fun logInitializeFailed(reason : String, isAppIdPresent: Boolean, isAppTokenPresent: Boolean)
    /**
     * Second overload reports a failure tied to a named component instead of credential presence;
     * the implementation below emits the same event name for both.
     */
    fun logInitializeFailed(reason : String, component: String)
    fun logComponentNull(component: String)
    fun logClientInvokedResumeSceenShare()
    fun logClientInvokedPauseScreenShare()
    fun logDeInit()
    fun logDeInitWhenMeetingActive()
    fun logDeInitWhenScreenShareActive()
    fun logAppLifeCycleEvent(eventName: String)
    fun logIsScreenshareActive(isActive: Boolean)
}
