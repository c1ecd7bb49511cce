/*
 * Error state for a failed create call, holding its identifier and the failure event name.
 */
package com.intuit.turbotaxuniversal.appshell.sessionmanager.states

class CreateCallFailedState : ErrorState() {
    override val identifier: String get() = IDENTIFIER

    companion object {
        const val IDENTIFIER = "CreateCallFailedState"
        const val EVENT_CREATE_CALL_FAILED = "EVENT_CREATE_CALL_FAILED"
    }
}
