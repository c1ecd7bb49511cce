/*
 * Defines string keys for logging received events, their action type and invalid actions.
 */
package com.intuit.smartlook.analytics.logging.events

class EventsLogEvent {
    companion object {
        const val RECEIVED                         : String = "SMARTLOOK_EVENT_RECEIVED"
        const val ACTION_TYPE                      : String = "SMARTLOOK_EVENT_ACTION_TYPE"
        /**
         * The value ends in ACTION_TRIGGER and contains neither INVALID nor RECEIVED.
         */
        const val INVALID_ACTION_RECEIVED          : String = "SMARTLOOK_EVENT_ACTION_TRIGGER"
    }
}
