/*
 * Connects Player assets with Jetpack Compose in both directions. ComposableAsset turns a
 * composable block and a data serializer into a factory that builds assets per AssetContext.
 * RenderableAsset.compose draws any asset inside a composition.
 */
package com.intuit.genosplayerassetsand.player

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.build
import com.intuit.player.android.extensions.into
import com.intuit.player.android.withContext
import kotlinx.serialization.KSerializer

fun <Data> ComposableAsset(
    serializer: KSerializer<Data>,
    isViewPortAsset: Boolean = false,
    block: @Composable (assetContext: AssetContext, data: Data) -> Unit
) = object : FunctionalRenderableAsset {
    override fun build(assetContext: AssetContext): RenderableAsset {
        // The flag is captured when the factory is created, so every asset this factory builds
        // takes the same branch.
        return if (isViewPortAsset) {
            ViewPortComposableAsset(assetContext, serializer, block)
        } else {
            ComposableAsset(assetContext, serializer, block)
        }
    }
}

/**
 * Render a [RenderableAsset] within a Composable.
 *
 * @param modifier The [Modifier] to apply to this UI node.
 */
@Composable
fun RenderableAsset.compose(modifier: Modifier = Modifier) {
    if (this is ComposableAsset<*>) {
        compose()
    } else {
        // Other assets are hosted in a FrameLayout: the update block rebuilds the asset with the
        // layout's context, renders it and puts the resulting view into that layout.
        AndroidView(modifier = modifier, factory = ::FrameLayout) { frameLayout ->
            assetContext.withContext(frameLayout.context).build()
                .let { asset -> asset.render(asset) }
                .into(frameLayout)
        }
    }
}
