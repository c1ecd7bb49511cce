package com.intuit.player.android.cg.assets

import android.view.View
import kotlinx.coroutines.CoroutineScope

/**
 * A functional interface for suspendable bindings between plugin assets and their views.
 */
fun interface SuspendableBoundView<T : PluginAsset<out AssetData>, U : View> {
    /**
     * The index and coroutine scope are passed through unchanged; the scope lets a binding launch
     * suspending work tied to the caller.
     */
    fun bindView(view: U, asset: T, index: Int, scope: CoroutineScope)
}
