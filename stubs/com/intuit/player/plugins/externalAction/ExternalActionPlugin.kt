// Stands in for the in-house player library (com.intuit.player.plugins.externalAction):
// hands EXTERNAL navigation states to the app.
package com.intuit.player.plugins.externalAction

import com.intuit.player.jvm.core.flow.state.NavigationFlowExternalState
import com.intuit.player.jvm.core.player.Player
import com.intuit.player.jvm.core.player.state.ControllerState
import com.intuit.player.jvm.core.player.state.getInProgressState
import com.intuit.player.jvm.core.plugins.PlayerPlugin

/** Handles an EXTERNAL state; calling [transition] moves the flow on. */
fun interface ExternalActionHandler {
    fun onExternalState(state: NavigationFlowExternalState, options: ControllerState, transition: (String) -> Unit)
}

/** Calls [handler] whenever the flow enters an EXTERNAL state. */
class ExternalActionPlugin(private val handler: ExternalActionHandler) : PlayerPlugin {
    override fun apply(player: Player) {
        player.hooks.flowController.tap("external-action") { controller ->
            controller?.hooks?.flow?.tap("external-action") { flow ->
                flow?.hooks?.transition?.tap("external-action") { _, to ->
                    val state = to?.value as? NavigationFlowExternalState ?: return@tap
                    val options = player.getInProgressState() ?: return@tap
                    handler.onExternalState(state, options) { name -> options.flowController.transition(name) }
                }
            }
        }
    }
}
