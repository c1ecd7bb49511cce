/*
 * Gives RecoverableErrorState its own state identifier and otherwise leaves its behavior
 * unchanged.
 */
package com.intuit.widget.oneintuitcontactuswidget.states

class VideoMeetingCreationRecoverableErrorState : RecoverableErrorState() {

    companion object {
        const val identifier: String = "VideoMeetingCreationRecoverableErrorState"
    }

    override val stateIdentifier: String
        get() = identifier
}
