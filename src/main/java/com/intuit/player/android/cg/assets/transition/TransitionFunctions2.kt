package com.intuit.player.android.cg.assets.transition

/**
 * Asset component that implements a [Function] behavior.
 */
private object TransitionFunctions2 : Function1<Array<Any>, Unit> {
    /**
     * Accepts any argument array, including an empty one, and does nothing.
     */
    override fun invoke(it: Array<Any>) {}
}
