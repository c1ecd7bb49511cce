/*
 * Turns each SDK lifecycle hook into one call to SmartlookLogging.logEvent with a fixed event
 * name, at info level, or at error level for the initialization-failure and null-component cases.
 * Most methods send the name alone. The failure and null-component methods build a new HashMap of
 * details on every call, and the screen-share check passes its name and value through getLogEvent.
 * The class holds no state, so its methods carry no call-order requirement.
 */
package com.intuit.smartlook.analytics.logging.module.smartlookcoremanager

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.smartlook.analytics.logging.SmartlookLogging
import com.intuit.smartlook.analytics.logging.utils.getLogEvent

class SmartlookSdkLogging : ISmartlookSdkLogging{
    override fun logSkipSetupCall() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_SDK_SKIP_SETUP_CALL_AS_ALREADY_INITIALIZED")
    }

    override fun logSetupStarted() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_SDK_SETUP_STARTED")
    }

    override fun logSetupComplete() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_SDK_SETUP_SUCCESS")
    }

    override fun logInitializeStarted() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_SDK_INITIALIZATION_STARTED")
    }

    override fun logInitializeSuccess() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_SDK_INITIALIZATION_SUCCESS")
    }

    override fun logInitializeFailed(reason: String, isAppIdPresent: Boolean, isAppTokenPresent: Boolean) {
        val logDetails = HashMap<String, Any>()
        // Spaces become underscores, so "App token missing" is logged as "App_token_missing";
        // other whitespace, such as tabs, is left unchanged.
        logDetails["reason"] = reason.replace(" ", "_")
        logDetails["appIdPresent"] = isAppIdPresent
        logDetails["appTokenPresent"] = isAppTokenPresent

        // Shares its event name with the component overload below; only the detail keys
        // (appIdPresent and appTokenPresent against component) tell the two failures apart.
        SmartlookLogging.logEvent(LogLevelType.error, "SMARTLOOK_SDK_INITIALIZATION_FAILED", logDetails)
    }

    override fun logInitializeFailed(reason: String, component: String) {
        val logDetails = HashMap<String, Any>()
        logDetails["reason"] = reason.replace(" ", "_")
        logDetails["component"] = component

        SmartlookLogging.logEvent(LogLevelType.error, "SMARTLOOK_SDK_INITIALIZATION_FAILED", logDetails)
    }

    /**
     * Logged at error level with the component name as the only detail, and no reason attached.
     */
    override fun logComponentNull(component: String) {
        val logDetails = HashMap<String, Any>()
        logDetails["component"] = component

        SmartlookLogging.logEvent(LogLevelType.error, "SMARTLOOK_SDK_COMPONENT_NULL_FAILED", logDetails)
    }

    override fun logDeInit() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_SDK_DEINITIALIZED")
    }

    override fun logIsScreenshareActive(isActive: Boolean) {
        // The Boolean is turned into the text "true" or "false" before being handed with the event
        // name to getLogEvent.
        SmartlookLogging.logEvent(LogLevelType.info, getLogEvent("SMARTLOOK_SDK_IS_SCREENSHARE_ACTIVE", isActive.toString()))
    }

    override fun logDeInitWhenMeetingActive() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_SDK_DEINITIALIZED_WHEN_MEETING_ACTIVE")
    }

    override fun logDeInitWhenScreenShareActive() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_SDK_DEINITIALIZED_WHEN_SCREEN_SHARE_ACTIVE")
    }

    /**
     * The caller's string is used verbatim as the event name, without the SMARTLOOK_SDK_ prefix
     * that every other method here sends.
     */
    override fun logAppLifeCycleEvent(eventName: String) {
        SmartlookLogging.logEvent(LogLevelType.info, eventName)
    }

    override fun logClientInvokedResumeSceenShare() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_SDK_CLIENT_INVOKED_RESUME_SCREEN_SHARE")
    }

    override fun logClientInvokedPauseScreenShare() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_SDK_CLIENT_INVOKED_PAUSE_SCREEN_SHARE")
    }
}
