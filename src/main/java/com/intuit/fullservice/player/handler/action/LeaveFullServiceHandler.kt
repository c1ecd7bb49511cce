/*
 * Handles leaving full service by handing LeaveAction to the ActionManager and then advancing the
 * Player flow with the Next transition.
 */
package com.intuit.fullservice.player.handler.action

import com.intuit.fullservice.navigation.ActionManager
import com.intuit.fullservice.navigation.LeaveAction
import com.intuit.fullservice.player.handler.PlayerExternalActionHandler
import com.intuit.player.jvm.core.flow.state.NavigationFlowExternalState
import com.intuit.player.jvm.core.player.state.ControllerState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

class LeaveFullServiceHandler @Inject constructor(
    val actionManager: ActionManager,
) : PlayerExternalActionHandler {

    override val sharedFlow: MutableSharedFlow<String> = MutableSharedFlow()

    override fun onExternalState(
        state: NavigationFlowExternalState,
        options: ControllerState,
        transition: (String) -> Unit
    ) {
        // The leave action is dispatched before the transition, so it is issued even though the
        // flow still moves on with Next.
        actionManager.onAction(LeaveAction)
        transition("Next")
    }
}
