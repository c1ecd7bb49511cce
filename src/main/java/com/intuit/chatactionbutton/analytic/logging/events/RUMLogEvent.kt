/*
 * Holds a paired start and end action event name, both prefixed CHATACTION_RUM_.
 */
package com.intuit.chatactionbutton.analytic.logging.events

class RUMLogEvent {
    companion object {
        const val START_ACTION = "CHATACTION_RUM_START_ACTION"
        const val END_ACTION = "CHATACTION_RUM_END_ACTION"
    }
}
