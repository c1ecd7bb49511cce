// Stands in for the in-house player library (com.intuit.player.jvm.core.flow.state): the kinds
// of navigation states ("state_type" VIEW, ACTION, EXTERNAL, FLOW, END).
package com.intuit.player.jvm.core.flow.state

import com.intuit.player.jvm.core.bridge.Node
import com.intuit.player.jvm.core.bridge.NodeWrapper

open class NavigationFlowState(override val node: Node) : Node by node, NodeWrapper {
    val stateType: String get() = node.getString("state_type") ?: ""

    /** Transition name to the state it leads to. */
    val transitions: Map<String, String>
        get() = node.getObject("transitions")?.entries?.associate { it.key to it.value.toString() } ?: emptyMap()

    override fun toString(): String = node.toString()

    companion object {
        fun of(node: Node): NavigationFlowState = when (node.getString("state_type")) {
            "VIEW" -> NavigationFlowViewState(node)
            "END" -> NavigationFlowEndState(node)
            "EXTERNAL" -> NavigationFlowExternalState(node)
            "ACTION" -> NavigationFlowActionState(node)
            "FLOW" -> NavigationFlowFlowState(node)
            else -> NavigationFlowState(node)
        }
    }
}

class NavigationFlowViewState(node: Node) : NavigationFlowState(node) {
    val ref: String get() = node.getString("ref") ?: ""
}

class NavigationFlowEndState(node: Node) : NavigationFlowState(node) {
    val outcome: String get() = node.getString("outcome") ?: ""
}

class NavigationFlowExternalState(node: Node) : NavigationFlowState(node) {
    val ref: String get() = node.getString("ref") ?: ""
}

class NavigationFlowActionState(node: Node) : NavigationFlowState(node) {
    /** One expression or a list of them. */
    val exp: Any? get() = node["exp"]
}

class NavigationFlowFlowState(node: Node) : NavigationFlowState(node) {
    val ref: String get() = node.getString("ref") ?: ""
}

/** The "param" of an end state, as given in the content. */
fun NavigationFlowEndState.getParam(): Any? = node["param"]
