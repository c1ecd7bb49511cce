// Stands in for the in-house player library (com.intuit.player.jvm.core.flow): the content of
// a flow and its navigation, a state machine of named states moved by transitions.
package com.intuit.player.jvm.core.flow

import com.intuit.player.jvm.core.bridge.Node
import com.intuit.player.jvm.core.bridge.NodeWrapper
import com.intuit.player.jvm.core.bridge.hooks.SyncBailHook1
import com.intuit.player.jvm.core.bridge.hooks.SyncHook1
import com.intuit.player.jvm.core.bridge.hooks.SyncHook2
import com.intuit.player.jvm.core.flow.state.NavigationFlowState

/** The whole content: id, views, data and navigation. */
class Flow(override val node: Node) : NodeWrapper {
    val id: String get() = node.getString("id") ?: "unknown-flow"

    val views: List<Node> get() = node.getList("views")?.filterIsInstance<Node>() ?: emptyList()

    val navigation: Node? get() = node.getObject("navigation")

    val data: Node? get() = node.getObject("data")

    override fun toString(): String = "Flow($id)"
}

/** A state of a navigation flow with its name. */
class NamedState(val name: String, val value: NavigationFlowState)

/**
 * One navigation flow (an entry of "navigation" with a "startState"). [transition] moves from the
 * current state along the transition of that name ("*" matches any name).
 */
class FlowInstance(val id: String, private val node: Node, private val onEnter: (NamedState) -> Unit) {
    class Hooks {
        /** Asked before each transition; a tap that bails with true keeps the current state. */
        val skipTransition = SyncBailHook1<NamedState, Boolean>()

        /** Called with the state before and the state after each transition. */
        val transition = SyncHook2<NamedState, NamedState>()
    }

    val hooks = Hooks()

    var currentState: NamedState? = null
        private set

    fun start() = enter(node.getString("startState") ?: throw IllegalStateException("flow $id has no startState"))

    fun transition(name: String) {
        val from = currentState ?: throw IllegalStateException("flow $id is not started")
        if (hooks.skipTransition.call(from, false)) return
        val transitions = from.value.transitions
        val target = transitions[name] ?: transitions["*"]
            ?: throw IllegalStateException("no transition $name from state ${from.name} of flow $id")
        enter(target, from)
    }

    private fun enter(stateName: String, from: NamedState? = null) {
        val stateNode = node.getObject(stateName) ?: throw IllegalStateException("flow $id has no state $stateName")
        val state = NamedState(stateName, NavigationFlowState.of(stateNode))
        currentState = state
        if (from != null) hooks.transition.call(from, state)
        onEnter(state)
    }
}

/** Runs the navigation: starts the flow that "BEGIN" names and follows its states. */
class FlowController(private val navigation: Node, private val onEnter: (FlowInstance, NamedState) -> Unit) {
    class Hooks {
        /** Called with each navigation flow as it starts. */
        val flow = SyncHook1<FlowInstance>()
    }

    val hooks = Hooks()

    var current: FlowInstance? = null
        private set

    fun start(flowName: String = navigation.getString("BEGIN") ?: throw IllegalStateException("navigation has no BEGIN")) {
        val flowNode = navigation.getObject(flowName) ?: throw IllegalStateException("navigation has no flow $flowName")
        lateinit var instance: FlowInstance
        instance = FlowInstance(flowName, flowNode) { state -> onEnter(instance, state) }
        current = instance
        hooks.flow.call(instance)
        instance.start()
    }

    fun transition(name: String) {
        (current ?: throw IllegalStateException("no flow is running")).transition(name)
    }
}
