/*
 * Exposes a DefaultPlayerActionHandlerGroup, built from the given scope and handler map, as an
 * ExternalActionHandler through class delegation, so external states are routed by that group.
 */
package com.intuit.fullservice.player.handler

import com.intuit.player.jvm.core.flow.state.NavigationFlowExternalState
import com.intuit.player.jvm.core.player.state.ControllerState
import com.intuit.player.plugins.externalAction.ExternalActionHandler
import kotlinx.coroutines.CoroutineScope

class NextStepsPlayerHandler(
    val coroutineScope: CoroutineScope,
    val handlers: Map<String, PlayerExternalActionHandler>,
) : ExternalActionHandler by DefaultPlayerActionHandlerGroup(coroutineScope, handlers)
