/*
 * Keeps a growing pool of child views inside root and reuses it across hydrations. Each hydrate
 * creates only the views that the asset's size needs beyond the pool, detaches every pooled view,
 * then binds and re-adds the first size views in order.
 */
package com.intuit.player.android.cg.assets

import android.view.View
import android.view.ViewGroup

import kotlinx.coroutines.CoroutineScope

abstract class CacheableView<T : PluginAsset<out AssetData>, U : View>(val root: ViewGroup) {

    private val childrenViews = mutableListOf<U>()

    abstract fun createChildView(): U

    abstract val size: T.() -> Int

    protected open fun addChild(child: U) {
        root.addView(child)
    }

    fun hydrate(asset: T, scope: CoroutineScope, boundView: SuspendableBoundView<T, U>) {
        hydrate(asset) { view, pos -> boundView.bindView(view, asset, pos, scope) }
    }

    fun hydrate(asset: T, boundView: BoundView<T, U>) {
        hydrate(asset) { view, pos -> boundView.bindView(view, asset, pos) }
    }

    /**
     * Example: with a pool of 5 and a size of 3, the range 5 until 3 is empty, so no views are
     * created. Views 0 to 2 are bound and re-added, and views 3 and 4 stay detached but pooled.
     */
    private fun hydrate(asset: T, onBind: (U, Int) -> Unit) {
        val start = childrenViews.size
        val end = asset.size()
        val missingViews = (start until end).map {
            createChildView()
        }

        childrenViews.addAll(missingViews)

        childrenViews.forEachIndexed { index, view ->
            (view.parent as? ViewGroup)?.removeView(view)
            if (index < asset.size()) {
                onBind(view, index)
                addChild(view)
            }
        }
    }
}
