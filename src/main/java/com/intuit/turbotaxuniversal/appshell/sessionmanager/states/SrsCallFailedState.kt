/*
 * Takes all of its behaviour from ErrorState and adds only its own identifier and event name.
 */
package com.intuit.turbotaxuniversal.appshell.sessionmanager.states

class SrsCallFailedState:ErrorState() {

    override val identifier : String = IDENTIFIER

    companion object {
        const val IDENTIFIER = "SrsCallFailedState"
        const val EVENT_SRS_CALL_FAILED = "EVENT_SRS_CALL_FAILED"
    }
}
