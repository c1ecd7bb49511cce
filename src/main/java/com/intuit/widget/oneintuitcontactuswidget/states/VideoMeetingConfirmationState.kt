/*
 * Keeps all of CallbackConfirmationState's behavior but shows a video-meeting confirmation
 * fragment under its own identifier. The inherited confirmCallbackConnectionViewModel becomes both
 * the fragment's data bridge and its event callback, and a new fragment is built on every read.
 */
package com.intuit.widget.oneintuitcontactuswidget.states

import androidx.fragment.app.Fragment
import com.intuit.widget.oneintuitcontactuswidget.fragments.ConfirmCreatedCallbackFragmentDataBridge
import com.intuit.widget.oneintuitcontactuswidget.fragments.ConfirmCreatedCallbackFragmentEventCallback
import com.intuit.widget.oneintuitcontactuswidget.fragments.ConfirmVideoMeetingFragment

class VideoMeetingConfirmationState : CallbackConfirmationState() {

    override var viewController: Fragment? = null
        get() {
            val fragment = ConfirmVideoMeetingFragment()
            // The nullable casts pass a null view model through as null but throw
            // ClassCastException if a non-null view model lacks the interface.
            fragment.confirmCreatedCallbackFragmentDataBridge =
                this.confirmCallbackConnectionViewModel as ConfirmCreatedCallbackFragmentDataBridge?
            fragment.createCallbackFragmentEventCallback =
                this.confirmCallbackConnectionViewModel as ConfirmCreatedCallbackFragmentEventCallback?
            return fragment
        }
        set(value) {
            field = value
        }

    companion object {
        const val identifier: String = "VideoMeetingConfirmationState"
    }

    override val stateIdentifier: String
        get() = identifier

}
