// Stands in for the in-house player library (com.intuit.player.android): what an asset is
// built from.
package com.intuit.player.android

import android.content.Context
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.jvm.core.asset.Asset

/** The [asset] content, the [player] that runs it, the [context] to render with and the factory. */
data class AssetContext(
    val context: Context?,
    val asset: Asset,
    val player: AndroidPlayer,
    val factory: (AssetContext) -> RenderableAsset,
) {
    val id: String get() = asset.id

    fun withContext(context: Context?): AssetContext = copy(context = context)
}

/** A new asset of the same content, rendered with [context]. */
fun AssetContext.withContext(context: Context?): AssetContext = copy(context = context)

/** Builds the asset of this context. */
fun AssetContext.build(): RenderableAsset = factory(this)
