/*
 * Hosts a Chime TextureRenderView in Compose and passes it to the caller to bind video.
 */
package com.intuit.smartlook.core.view.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.TextureRenderView

@Composable
fun ComposableTextureRenderView(
        modifier: Modifier,
        bindVideoView: (TextureRenderView) -> Unit
) {
    AndroidView(
        factory = { context -> TextureRenderView(context) },
        modifier = modifier,
        update = { view ->
            bindVideoView(view)
        }
    )
}
