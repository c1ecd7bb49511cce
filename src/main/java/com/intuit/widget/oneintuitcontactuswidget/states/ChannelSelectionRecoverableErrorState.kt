/*
 * Recoverable error state for channel selection, differing from its parent only by identifier.
 */
package com.intuit.widget.oneintuitcontactuswidget.states

class ChannelSelectionRecoverableErrorState : RecoverableErrorState() {

    override val stateIdentifier: String = identifier

    companion object {
        const val identifier = "ChannelSelectionRecoverableErrorState"
    }
}
