package com.intuit.player.android.cg.assets.transition

import com.intuit.player.jvm.core.bridge.Node

/**
 * Component that defines a factory to create [Transition.CyclingData] from [Node].
 */
private object CyclingDataFactory : (Node) -> Transition.CyclingData {
    /**
     * Returns a new instance of [Transition.CyclingData].
     */
    override fun invoke(node: Node) = Transition.CyclingData(node)
}
