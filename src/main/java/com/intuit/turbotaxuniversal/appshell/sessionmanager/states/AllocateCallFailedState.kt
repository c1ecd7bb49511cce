/*
 * Error state reached after a failed session allocation, with the event name the allocate step
 * sends.
 */
package com.intuit.turbotaxuniversal.appshell.sessionmanager.states

class AllocateCallFailedState : ErrorState() {
    override val identifier: String get() = IDENTIFIER

    companion object {
        const val IDENTIFIER = "AllocateCallFailedState"
        const val EVENT_ALLOCATE_FAILED = "AllocateFailed"
    }
}
