/*
 * Shows an image loaded by a Coil AsyncImagePainter and reacts to the painter's load state. The
 * image is always drawn first, and depending on the state a placeholder or loading view is emitted
 * after it. When isRemotePreview is set, each state change is also reported to the preview logging
 * set under the REMOTE key.
 */
package com.intuit.chatactionbutton.preview.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImagePainter
import com.intuit.chatactionbutton.R
import com.intuit.chatactionbutton.analytic.logging.modelset.ChatActionLoggingSet
import com.intuit.chatactionbutton.analytic.logging.module.preview.IPreviewLogging

@Composable
fun DisplayImageLayout(
    modifier: Modifier,
    painter: AsyncImagePainter,
    enableVerticalScroll: Boolean = true,
    isRemotePreview: Boolean = false,
    docId: String? = null
) {
    // The lazy delegate delays the logger lookup until a log call actually runs, so calls with
    // isRemotePreview false never fetch it. Being a local val, it is set up again on each
    // recomposition.
    val chatActionLogging: IPreviewLogging by lazy {
        ChatActionLoggingSet.getPreviewLogging("REMOTE")
    }
    // Fit keeps the whole image visible when vertical scroll is enabled; with scrolling disabled,
    // Crop fills the bounds and trims the overflow.
    Image(
        painter =  painter,
        contentDescription = stringResource(R.string.recent_image_description),
        modifier = modifier
            .fillMaxSize(),
        contentScale = if (enableVerticalScroll) ContentScale.Fit else ContentScale.Crop
    )

    // This runs on every recomposition; each log call is keyed on the painter state, so it
    // fires once per state change.
    when (val state = painter.state) {
        is AsyncImagePainter.State.Error -> {
            // On failure, a null docId or a null throwable message is sent as an empty string, so
            // the event is still logged.
            ThumbnailPlaceholderView(false)
            if(isRemotePreview) {
                LaunchedEffect(state) {
                    chatActionLogging.logRemoteThumbnailFetchFailed(
                        docId = docId ?: "",
                        error = state.result.throwable.message ?: "",
                    )
                }
            }
        }
        is AsyncImagePainter.State.Loading -> {
            ThumbnailLoadingView(false)
            if(isRemotePreview) {
                LaunchedEffect(state) {
                    chatActionLogging.logRemoteThumbnailFetchStarted(docId = docId ?: "")
                }
            }
        }
        is AsyncImagePainter.State.Success -> {
            // Success adds no overlay, so only the image remains. Any other state, such as Empty,
            // draws nothing extra and logs nothing.
            if(isRemotePreview) {
                LaunchedEffect(state) {
                    chatActionLogging.logRemoteThumbnailFetchSuccess(docId = docId ?: "")
                }
            }
        }
        else -> {

        }
    }
}
