package com.intuit.widget.oneintuitcontactuswidget.states

/**
 * Recoverable error state for chat; only its identifier differs from the base.
 */
class ChatRecoverableErrorState: RecoverableErrorState() {

    companion object {
        const val identifier = "ChatRecoverableErrorState"
    }
    /**
     * Returns the identifier of the state. This identifier is unique for different types of states in the state machine graph.
     * @see [BaseState]
     */
    override val stateIdentifier: String
        get() = identifier
}
