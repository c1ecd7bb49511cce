/*
 * Runs its superclass's callback-creation flow for chat. On entry it closes the widget-load
 * interaction, and its fragment is a CreateChatFragment wired to the inherited
 * connectionsViewModel. Once a connection is created, it starts the chat, records success and
 * fires "startChatEvent".
 */
package com.intuit.widget.oneintuitcontactuswidget.states

import androidx.fragment.app.Fragment

import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.statemachine.BaseStateManager
import com.intuit.widget.oneintuitcontactuswidget.fragments.CreateChatFragment
import com.intuit.widget.oneintuitcontactuswidget.idlingResource.EspressoIdlingResource

class ChatCreationState: CallbackCreationState() {

    companion object {
        const val identifier = "ChatCreationState"
    }

    /**
     * The chat is started and the submit interaction closed before the transition, and the idling
     * counter is lowered last.
     */
    override fun connectionCreated(data: HashMap<String, Any>) {
        connectionsViewModel?.startChat(data)
        endCustomerInteraction("oicu_android_submit_contact", CIStatus.SUCCESS)
        performTransitions("startChatEvent", data)
        EspressoIdlingResource.decrement()
    }

    override fun enterStateOnEvent(stateManager: BaseStateManager, event: String, data: HashMap<String, Any>?) {
        // The widget-load interaction is closed here, before the superclass's entry work runs.
        endCustomerInteraction("oicu_android_explicit_flow_widget_load", CIStatus.SUCCESS)
        super.enterStateOnEvent(stateManager, event, data)
    }

    /**
     * Each read returns a new fragment whose callback and data bridge are both
     * connectionsViewModel, which may be null.
     */
    override var viewController: Fragment? = null
        get() {
            val fragment = CreateChatFragment()
            fragment.fragmentEventCallback = connectionsViewModel
            fragment.createCallbackFragmentDataBridge = connectionsViewModel
            return fragment
        }

    override val stateIdentifier: String
        get() = identifier

    override val performanceScreenName: String
        get() = "oicu_android_create_chat"
}
