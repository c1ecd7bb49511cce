// Stands in for the in-house player library (com.intuit.player.jvm.core.view): the current
// view of the flow, before ("initialView") and after resolving its data references.
package com.intuit.player.jvm.core.view

import com.intuit.player.jvm.core.bridge.Node
import com.intuit.player.jvm.core.bridge.NodeWrapper
import com.intuit.player.jvm.core.bridge.hooks.SyncHook1

/** A view: node holds "initialView" (the content) and "lastUpdate" (resolved against the data). */
class View(override val node: Node) : NodeWrapper {
    val id: String? get() = node.getObject("initialView")?.getString("id")

    val lastUpdate: Node? get() = node.getObject("lastUpdate")
}

class ViewController {
    class Hooks {
        /** Called with each view as it is shown or updated. */
        val view = SyncHook1<View>()
    }

    val hooks = Hooks()

    var currentView: View? = null
        internal set

    fun update(view: View) {
        currentView = view
        hooks.view.call(view)
    }
}
