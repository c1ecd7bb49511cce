/*
 * Handles the get-help external action by opening the help screen through the NavigationManager,
 * then ending this external state with the Done transition.
 */
package com.intuit.fullservice.player.handler.action

import com.intuit.fullservice.navigation.NavigationManager
import com.intuit.fullservice.player.handler.PlayerExternalActionHandler
import com.intuit.fullservice.ui.composable.HelpRoute
import com.intuit.player.jvm.core.flow.state.NavigationFlowExternalState
import com.intuit.player.jvm.core.player.state.ControllerState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

class GetHelpHandler @Inject constructor(
    val navigationManager: NavigationManager,
) : PlayerExternalActionHandler {

    override val sharedFlow: MutableSharedFlow<String> = MutableSharedFlow()

    override fun onExternalState(
        state: NavigationFlowExternalState,
        options: ControllerState,
        transition: (String) -> Unit
    ) {
        // The destination comes from HelpRoute.getRoute(), so app navigation happens outside the
        // Player flow.
        navigationManager.navigateToRoute(HelpRoute.getRoute())
        // Done is passed back to the Player after navigation is requested.
        transition("Done")
    }
}
