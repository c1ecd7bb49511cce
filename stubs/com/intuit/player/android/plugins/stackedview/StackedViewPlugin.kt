// Stands in for the in-house player library (com.intuit.player.android.plugins.stackedview):
// keeps the asset that is shown stacked (as a modal) over the current view.
package com.intuit.player.android.plugins.stackedview

import com.intuit.player.android.AndroidPlayer
import com.intuit.player.android.AndroidPlayerPlugin
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.jvm.core.player.Player
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** A view is stacked when its top asset's metaData has "stacked": true. */
class StackedViewPlugin : AndroidPlayerPlugin {
    private val _stackedView = MutableStateFlow<RenderableAsset?>(null)
    val stackedView: StateFlow<RenderableAsset?> = _stackedView.asStateFlow()

    override fun apply(androidPlayer: AndroidPlayer) {
        androidPlayer.onUpdate { asset, _ ->
            _stackedView.value = asset?.takeIf { it.asset.getObject("metaData")?.getBoolean("stacked") == true }
        }
    }
}

/** The StackedViewPlugin of [player], if it has one. */
fun getStackedViewPlugin(player: Player): StackedViewPlugin? = player.plugins.filterIsInstance<StackedViewPlugin>().firstOrNull()
