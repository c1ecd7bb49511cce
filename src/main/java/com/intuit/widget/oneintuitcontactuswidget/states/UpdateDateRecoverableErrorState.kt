/*
 * A recoverable error state reusing RecoverableErrorState behaviour, distinguished only by its own
 * state identifier.
 */
package com.intuit.widget.oneintuitcontactuswidget.states

internal class UpdateDateRecoverableErrorState : RecoverableErrorState() {
    companion object {
        const val identifier: String = "UpdateDateRecoverableErrorState"
    }

    override val stateIdentifier: String
        get() = identifier
}
