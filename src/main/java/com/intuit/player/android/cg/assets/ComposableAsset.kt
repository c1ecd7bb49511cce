/*
 * Base class for assets drawn with Jetpack Compose. createView builds a ComposeView, and hydrate
 * resets the content of an existing one. Both go through compose, which wraps the subclass's
 * content(data) in CgdsTurbotaxTheme.
 */
package com.intuit.player.android.cg.assets

import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

import com.intuit.android.cgds.components.theme.CgdsTurbotaxTheme
import com.intuit.player.android.AssetContext

import kotlinx.serialization.KSerializer

@Suppress("EXPERIMENTAL_API_USAGE")
abstract class ComposableAsset<Data : AssetData>(assetContext: AssetContext, serializer: KSerializer<Data>) :
    PluginAsset<Data>(assetContext, serializer) {
    @Composable
    abstract fun content(data: Data)

    override fun createView(): View = ComposeView(requireContext()).apply {
        setContent {
            compose()
        }
    }

    override fun View.hydrate() {
        // require throws IllegalArgumentException when the view passed back is not a ComposeView.
        require(this is ComposeView)
        setContent {
            compose()
        }
    }

    @Composable
    fun compose() {
        CgdsTurbotaxTheme {
            content(data)
        }
    }
}
