/*
 * Handles one external navigation state, chosen by an exact match on IDENTIFIER in
 * canHandleExternalAction. It logs an info event first and then fires the wildcard transition, so
 * the flow moves on at once.
 */
package com.intuit.turbotax.mobile.gtkm.externalActionHandler.startTtoSession

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.player.jvm.core.flow.state.NavigationFlowExternalState
import com.intuit.player.jvm.core.player.state.ControllerState
import com.intuit.turbotax.mobile.gtkm.externalActionHandler.PlayerRequest
import com.intuit.turbotax.mobile.gtkm.externalActionHandler.TTMobileExternalStateHandler
import kotlinx.coroutines.flow.MutableSharedFlow

class StartTtoSessionActionHandler(
    private val loggingdelegate: ILoggingDelegate
) : TTMobileExternalStateHandler {

    companion object {
        const val IDENTIFIER = "start_tto-session"
        private const val TRANSITION = "transition"
    }

    /**
     * Null means this handler publishes no PlayerRequest values.
     */
    override val sharedFlow: MutableSharedFlow<PlayerRequest>? = null

    /**
     * Logs the transition and then transitions with the wildcard route ('*')
     * when this [NavigationFlowExternalState] is encountered.
     */
    override fun onExternalState(
        state: NavigationFlowExternalState,
        options: ControllerState,
        transition: (String) -> Unit
    ) {
        loggingdelegate.log(
            LogLevelType.info,
            "player_actionHandler_transition",
            mapOf(TRANSITION to "*")
        )
        // Passes "*", the same route recorded in the log map just before.
        transition.invoke('*'.toString())
    }

    /**
     * Case-sensitive exact match, so any other spelling is not handled here.
     */
    override fun canHandleExternalAction(identifier: String): Boolean = identifier == IDENTIFIER
}
