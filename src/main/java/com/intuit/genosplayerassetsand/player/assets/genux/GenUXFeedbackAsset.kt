/*
 * Builds the feedback asset, which decodes its payload with the FeedbackData serializer but
 * ignores both block arguments, so it always draws the same argument-free GenUXFeedback
 * composable.
 */
package com.intuit.genosplayerassetsand.player.assets.genux

import androidx.compose.runtime.Composable
import com.intuit.genosplayerassetsand.player.ComposableAsset
import com.intuit.genosplayerassetsand.player.FunctionalRenderableAsset
import com.intuit.genuxui.feedback.GenUXFeedback

val genUXFeedbackAsset: FunctionalRenderableAsset = ComposableAsset(
    serializer = FeedbackData.serializer(),
    block = { _, _ -> FeedbackPreview() }
)

@Composable
private fun FeedbackPreview() {
    GenUXFeedback()
}
