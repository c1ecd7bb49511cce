/*
 * Holds one const event name, BEACONING_FIRED, whose value is CHATACTION_FIRED.
 */
package com.intuit.chatactionbutton.analytic.logging.events

class BeaconingLogEvent {
    companion object {
        const val BEACONING_FIRED = "CHATACTION_FIRED"
    }
}
