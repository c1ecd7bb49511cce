/*
 * Scheduling retry error screen; all setup comes from RecoverableErrorState, and only the
 * identifier is its own.
 */
package com.intuit.widget.oneintuitcontactuswidget.states

class SchedulingRecoverableErrorState : RecoverableErrorState() {

    companion object {
        const val identifier = "SchedulingRecoverableErrorState"

    }

    override val stateIdentifier: String get() = SchedulingRecoverableErrorState.identifier
}
