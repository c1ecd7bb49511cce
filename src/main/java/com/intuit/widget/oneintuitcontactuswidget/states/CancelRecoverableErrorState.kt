/*
 * Recoverable error state that differs from its parent only by its own identifier.
 */
package com.intuit.widget.oneintuitcontactuswidget.states

class CancelRecoverableErrorState : RecoverableErrorState() {

    override val stateIdentifier: String = identifier

    companion object {
        const val identifier = "CancelRecoverableErrorState"
    }
}
