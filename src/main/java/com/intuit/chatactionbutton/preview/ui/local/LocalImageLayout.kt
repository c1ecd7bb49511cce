/*
 * Shows a local image file turned by an angle that the view model keeps for each URI. Coil loads
 * the URI with disk caching, and DisplayImageLayout draws the result.
 */
package com.intuit.chatactionbutton.preview.ui.local

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.intuit.chatactionbutton.preview.ui.DisplayImageLayout
import com.intuit.chatactionbutton.preview.viewModel.LocalDocumentPreviewViewModel

@Composable
fun LocalImageLayout(
    modifier: Modifier,
    viewModel: LocalDocumentPreviewViewModel,
    fileUri: Uri?,
    enableVerticalScroll: Boolean = true
) {
    // Nothing is drawn when no URI is given.
    fileUri ?: return

    // Falls back to 0f when the view model holds no angle flow for this URI; collecting the flow
    // recomposes on each new angle.
    val rotateAngle = viewModel.mRotateAngle[fileUri]?.collectAsState()?.value ?: 0f
    val context = LocalContext.current
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(context).diskCachePolicy(CachePolicy.ENABLED).data(fileUri).build()
    )
    DisplayImageLayout(
        modifier = modifier
            .graphicsLayer {
                rotationZ = rotateAngle
            }, painter = painter, enableVerticalScroll = enableVerticalScroll
    )
}
