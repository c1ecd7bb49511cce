/*
 * Logs three steps of event handling: receipt with the raw payload, the action type, and an
 * invalid action. Only the invalid-action case is logged at error level, and the others are logged
 * at info.
 */
package com.intuit.smartlook.analytics.logging.module.notification

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.smartlook.analytics.logging.SmartlookLogging
import com.intuit.smartlook.analytics.logging.utils.getLogEvent

class EventsLogging : IEventLogging {
    override fun logEventReceived(payload: String?) {
        val params = HashMap<String, Any?>()
        // A null payload is stored as the string NULL, so the PAYLOAD key always carries a value.
        params["PAYLOAD"] = payload ?: "NULL"

        SmartlookLogging.logEvent(
            LogLevelType.info,
            "SMARTLOOK_EVENT_RECEIVED",
            params,
        )
    }

    override fun logEventReceivedActionType(actionType: String) {
        SmartlookLogging.logEvent(
            LogLevelType.info,
            getLogEvent("SMARTLOOK_EVENT_ACTION_TYPE", actionType),
        )
    }

    /**
     * No details are passed, so the log shows only that an invalid action occurred.
     */
    override fun logInvalidActionReceived() {
        SmartlookLogging.logEvent(
            LogLevelType.error,
            "SMARTLOOK_EVENT_ACTION_TRIGGER"
        )
    }
}
