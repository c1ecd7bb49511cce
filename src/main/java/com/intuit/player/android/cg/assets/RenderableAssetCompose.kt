package com.intuit.player.android.cg.assets

import android.widget.FrameLayout
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.viewinterop.AndroidView
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.build
import com.intuit.player.android.extensions.into
import com.intuit.player.android.withContext

/**
 * Renders [asset] inside a composition. A composable asset is composed in place with
 * [Style.composeTextStyle] as the current text style (when given); any other asset is rendered as
 * a view, themed with [Style.xmlStyles], and placed into the composition.
 */
@Composable
internal fun compose(asset: RenderableAsset, style: Style) {
    if (asset is ComposableAsset<*>) {
        val textStyle = style.composeTextStyle
        if (textStyle != null) {
            CompositionLocalProvider(LocalTextStyle provides textStyle) { asset.compose() }
        } else {
            asset.compose()
        }
    } else {
        AndroidView(factory = ::FrameLayout) { frameLayout ->
            asset.assetContext.withContext(frameLayout.context).build()
                .let { built -> built.render(built, *(style.xmlStyles ?: emptyList()).toTypedArray()) }
                .into(frameLayout)
        }
    }
}
