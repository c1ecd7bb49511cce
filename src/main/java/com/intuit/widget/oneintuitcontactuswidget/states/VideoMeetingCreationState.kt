/*
 * Adapts CallbackCreationState to video meetings. It supplies a CreateVideoMeetingFragment wired
 * to the inherited connectionsViewModel and its own performance screen name, and it ends the
 * explicit-flow load interaction on entry. When a connection is created, it moves on with the
 * confirm event, passes the result data along, and releases the Espresso idling counter.
 */
package com.intuit.widget.oneintuitcontactuswidget.states

import androidx.fragment.app.Fragment
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine.BaseStateManager
import com.intuit.widget.oneintuitcontactuswidget.fragments.CreateCallbackFragmentDataBridge
import com.intuit.widget.oneintuitcontactuswidget.fragments.CreateVideoMeetingFragment
import com.intuit.widget.oneintuitcontactuswidget.idlingResource.EspressoIdlingResource
import com.intuit.widget.oneintuitcontactuswidget.interfaces.FragmentEventCallback

class VideoMeetingCreationState : CallbackCreationState() {

    override var viewController: Fragment? = null
        get() {
            val fragment = CreateVideoMeetingFragment()
            // A null view model yields null wiring, while a non-null one lacking either interface
            // makes the cast throw.
            fragment.fragmentEventCallback = this.connectionsViewModel as FragmentEventCallback?
            fragment.createCallbackFragmentDataBridge = this.connectionsViewModel as CreateCallbackFragmentDataBridge?
            return fragment
        }
        set(value) {
            field = value
        }

    /**
     * This name is reported in place of the base creation screen's name.
     */
    override val performanceScreenName: String
        get() = "oicu_android_create_video_meeting"

    override fun enterStateOnEvent(
        stateManager: BaseStateManager,
        event: String,
        data: java.util.HashMap<String, Any>?
    ) {
        // The load interaction is ended before the base entry logic runs, which is the reverse of
        // the order in UsersQuestionState.
        endCustomerInteraction("oicu_android_explicit_flow_widget_load", CIStatus.SUCCESS)
        super.enterStateOnEvent(stateManager, event, data)
    }

    override fun connectionCreated(data: java.util.HashMap<String, Any>) {
        this.performTransitions("confirmEvent", data)
        // Decrementing once the connection is created lets Espresso treat the app as idle again
        // and continue the test.
        EspressoIdlingResource.decrement()
    }

    companion object {
        const val identifier: String = "VideoMeetingCreationState"
    }

    override val stateIdentifier: String
        get() = identifier

}
