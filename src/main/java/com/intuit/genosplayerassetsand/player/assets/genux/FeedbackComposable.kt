/*
 * Wraps a renderable feedback asset as a composable function object, so invoking it renders that
 * asset through the compose extension.
 */
package com.intuit.genosplayerassetsand.player.assets.genux

import androidx.compose.runtime.Composable
import com.intuit.genosplayerassetsand.player.compose
import com.intuit.player.android.asset.RenderableAsset

internal class FeedbackComposable(private val feedback: RenderableAsset) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        feedback.compose()
    }
}
