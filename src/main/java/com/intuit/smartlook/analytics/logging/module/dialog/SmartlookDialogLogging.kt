/*
 * Reports each dialog event at info level through SmartlookLogging. Each method builds the event
 * with getLogEvent from a fixed event name and the dialog type.
 */
package com.intuit.smartlook.analytics.logging.module.dialog

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.smartlook.analytics.logging.SmartlookLogging
import com.intuit.smartlook.analytics.logging.utils.getLogEvent

class SmartlookDialogLogging : ISmartlookDialogLogging {
    override fun logDialogShown(dialogType: String?) {
        // A null dialogType is replaced by an empty string before getLogEvent, so that helper
        // never receives null from this class.
        SmartlookLogging.logEvent(LogLevelType.info, getLogEvent("SMARTLOOK_DIALOG_SHOWN", dialogType ?: ""))
    }

    override fun logPositiveButtonClicked(dialogType: String?) {
        SmartlookLogging.logEvent(LogLevelType.info, getLogEvent("SMARTLOOK_DIALOG_POSITIVE_BUTTON_CLIKED", dialogType ?: ""))
    }

    override fun logNegativeButtonClicked(dialogType: String?) {
        SmartlookLogging.logEvent(LogLevelType.info, getLogEvent("SMARTLOOK_DIALOG_NEGATIVE_BUTTON_CLIKED", dialogType ?: ""))
    }

    override fun logDialogDismissed(dialogType: String?) {
        SmartlookLogging.logEvent(LogLevelType.info, getLogEvent("SMARTLOOK_DIALOG_DISMISSED", dialogType ?: ""))
    }
}
