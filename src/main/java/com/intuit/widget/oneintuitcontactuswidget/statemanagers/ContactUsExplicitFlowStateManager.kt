/*
 * Starts the shared graph at ChannelSelectionState and ends it at ContactUsEndState. It adds edges
 * so that backEvent or endEvent from channel selection, and backEvent from scheduling, end the
 * flow directly.
 */
package com.intuit.widget.oneintuitcontactuswidget.statemanagers

import android.content.Context
import com.intuit.appshellwidgetinterface.sandbox.ISandbox

class ContactUsExplicitFlowStateManager(context: Context, sandbox: ISandbox) : AbstractContactUsFlowStateManager(context, "ChannelSelectionState", "ContactUsEndState", sandbox) {
    companion object {
        /**
         * Fixed name for telling this flow apart from implicitFlow.
         */
        const val identifier = "explicitFlow"
    }

    override fun addTransitions() {
        super.addTransitions()

        addTransition("ChannelSelectionState", "backEvent", "ContactUsEndState")
        addTransition("ChannelSelectionState", "endEvent", "ContactUsEndState")

        addTransition("SchedulingState", "backEvent", "ContactUsEndState")
    }
}
