/*
 * Routes a Player external state to one handler picked by identifier, and merges every handler's
 * flow into this group's own sharedFlow. onExternalState resolves the identifier, looks it up in
 * the map and delegates to that handler; a missing identifier or handler transitions with Next
 * instead.
 */
package com.intuit.fullservice.player.handler

import com.intuit.player.jvm.core.bridge.Node
import com.intuit.player.jvm.core.flow.state.NavigationFlowExternalState
import com.intuit.player.jvm.core.player.state.ControllerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class DefaultPlayerActionHandlerGroup(
    coroutineScope: CoroutineScope,
    private val handlers: Map<String, PlayerExternalActionHandler>
) : PlayerExternalActionHandler {


    init {
        coroutineScope.launch {
            // Each handler's flow is collected in its own coroutine, since collecting a shared flow never completes
            handlers.map {
                launch {
                    it.value.sharedFlow?.collect {
                        sharedFlow.emit(it)
                    }
                }
            }
        }
    }

    override val sharedFlow: MutableSharedFlow<String> = MutableSharedFlow()

    override fun onExternalState(
        state: NavigationFlowExternalState,
        options: ControllerState,
        transition: (String) -> Unit
    ) {
        val identifier = getIdentifier(state)
        // An empty identifier, from a missing ref or a missing widget name, advances with Next
        // without looking up the map.
        if (identifier.isEmpty()) {
            transition("Next")
            return
        }

        val handler = handlers[identifier]

        // An identifier with no handler also falls back to Next, so an unhandled action still
        // moves the flow on.
        handler?.onExternalState(state, options, transition) ?: kotlin.run {
            transition("Next")
        }
    }

    private fun getIdentifier(
        state: NavigationFlowExternalState
    ): String {
        var identifier = state.get("ref") as? String ?: ""
        // Example: ref "loadWidget" with a param whose name is "GetHelpHandler" resolves to
        // "GetHelpHandler"; a param without a string name gives an empty identifier.
        if (identifier == "loadWidget") {
            val node = (state.get("param") as? Node)
            identifier = node?.get("name") as? String ?: ""
        }
        return identifier
    }
}
