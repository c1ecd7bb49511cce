package com.intuit.player.android.cg.assets

import android.view.View

/** A binding interface which an asset renderer can implement in conjunction with [Asset.getView] **/
public interface BoundView<T : PluginAsset<*>, U : View> {
    /**
     * Index is the asset's position among its siblings.
     */
    public fun bindView(view: U, asset: T, index: Int)
}
