/*
 * Implements the PUI logging contract by sending each callback to SmartlookLogging.logEvent at
 * info level with a fixed event name. Only the join click carries extra detail: its action text is
 * passed to getLogEvent together with the base name, so the logged name depends on what that
 * helper returns.
 */
package com.intuit.smartlook.analytics.logging.module.pui

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.smartlook.analytics.logging.SmartlookLogging
import com.intuit.smartlook.analytics.logging.utils.getLogEvent

class SmartlookPUILogging : ISmartlookPUILogging {

    override fun logOnPUIViewShown() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_PUI_SHOWN")
    }

    override fun logOnPUIViewRemoved() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_PUI_REMOVED")
    }

    override fun logOnPUIViewDismissedAsMeetingEnded() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_PUI_DISMISSED")
    }

    override fun logOnJoinButtonClicked(puiButtonActionText: String) {
        SmartlookLogging.logEvent(LogLevelType.info,
            (getLogEvent("SMARTLOOK_PUI_JOIN_CLICKED", puiButtonActionText)))
    }

    override fun logOnDismissButtonClicked() {
        SmartlookLogging.logEvent(LogLevelType.info, "SMARTLOOK_PUI_DISMISS_CLICKED")
    }
}
