package com.intuit.player.android.cg.assets

import android.view.View

/** Smart cast interface to get a view ready for a [PluginAsset] **/
internal interface BindingInterface<T : PluginAsset<*>> {
    /**
     * Fills the bound view with the asset's data.
     */
    public fun hydrate(asset: T)

    public val root: View
}
