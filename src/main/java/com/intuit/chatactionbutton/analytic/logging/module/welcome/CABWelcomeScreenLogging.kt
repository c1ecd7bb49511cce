/*
 * Records an info-level CHATACTION_WELCOME_SCREEN_SHOWN event through ChatActionLogging on each
 * call to logWelcomeScreenShown. Nothing here removes duplicates, so repeated calls log repeated
 * events.
 */
package com.intuit.chatactionbutton.analytic.logging.module.welcome

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.chatactionbutton.analytic.logging.ChatActionLogging

internal class CABWelcomeScreenLogging: ICABWelcomeScreenLogging {

    // Chat action welcome screen shown log
    override fun logWelcomeScreenShown() {
        ChatActionLogging.logEvent(logType = LogLevelType.info, eventName = "CHATACTION_WELCOME_SCREEN_SHOWN")
    }
}
