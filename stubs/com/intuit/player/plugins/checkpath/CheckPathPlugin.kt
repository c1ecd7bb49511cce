// Stands in for the in-house player library (com.intuit.player.plugins.checkpath): answers
// questions about where an asset sits in the current view.
package com.intuit.player.plugins.checkpath

import com.intuit.player.jvm.core.asset.Asset
import com.intuit.player.jvm.core.bridge.Invokable
import com.intuit.player.jvm.core.bridge.MapNode
import com.intuit.player.jvm.core.bridge.Node
import com.intuit.player.jvm.core.bridge.NodeWrapper
import com.intuit.player.jvm.core.player.Player
import com.intuit.player.jvm.core.player.state.getInProgressState
import com.intuit.player.jvm.core.plugins.PlayerPlugin

/**
 * Its [instance] has "getParent": called with an asset id, it gives the nearest asset that holds
 * that asset in the current view, or null.
 */
class CheckPathPlugin : PlayerPlugin, NodeWrapper {
    private var player: Player? = null

    lateinit var instance: Node
        private set

    override val node: Node get() = instance

    override fun apply(player: Player) {
        this.player = player
        val functions = LinkedHashMap<String, Any?>()
        functions["getParent"] = Invokable { args -> getParent(args.getOrNull(0)?.toString()) }
        functions["getAsset"] = Invokable { args -> args.getOrNull(0)?.toString()?.let { find(root(), it, null)?.first } }
        instance = MapNode(functions, (player as? com.intuit.player.jvm.core.player.HeadlessPlayer)?.runtime
            ?: com.intuit.player.jvm.core.bridge.runtime.PlayerRuntime())
    }

    private fun root(): Node? = player?.getInProgressState()?.viewController?.currentView?.lastUpdate

    fun getParent(id: String?): Asset? = id?.let { find(root(), it, null)?.second }

    /** The asset with [id] and its nearest enclosing asset. */
    private fun find(node: Any?, id: String, parent: Asset?): Pair<Asset, Asset?>? = when (node) {
        is Node -> {
            val self = if (node.getString("id") != null && node.getString("type") != null) Asset(node) else null
            if (self != null && self.id == id) self to parent
            else node.keys.asSequence().mapNotNull { find(node[it], id, self ?: parent) }.firstOrNull()
        }
        is List<*> -> node.asSequence().mapNotNull { find(it, id, parent) }.firstOrNull()
        else -> null
    }
}
