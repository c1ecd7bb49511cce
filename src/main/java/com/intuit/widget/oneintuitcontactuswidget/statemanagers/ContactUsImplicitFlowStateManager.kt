/*
 * Starts the shared graph at UsersQuestionState and adds the edges that leave it. backEvent ends
 * the flow and questionToChannelSelectionEvent moves on to ChannelSelectionState.
 */
package com.intuit.widget.oneintuitcontactuswidget.statemanagers

import android.content.Context
import com.intuit.appshellwidgetinterface.sandbox.ISandbox

class ContactUsImplicitFlowStateManager(context: Context, sandbox: ISandbox) : AbstractContactUsFlowStateManager(context, "UsersQuestionState", "ContactUsEndState", sandbox) {
    companion object {
        /**
         * Fixed name for telling this flow apart from explicitFlow.
         */
        const val identifier = "implicitFlow"
    }

    override fun addTransitions() {
        super.addTransitions()

        addTransition("UsersQuestionState", "backEvent", "ContactUsEndState")
        addTransition("UsersQuestionState", "questionToChannelSelectionEvent", "ChannelSelectionState")
    }
}
