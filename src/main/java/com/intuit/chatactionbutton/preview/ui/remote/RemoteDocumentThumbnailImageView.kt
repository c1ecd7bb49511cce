/*
 * Shows a remote document's thumbnail by observing that document's flow in mRemoteDocData. It
 * calls getThumbnailInfo on each composition. Once the flow's value carries thumbnailInfo, Coil
 * loads its url with authToken sent as the Authorization header and disk caching enabled.
 */
package com.intuit.chatactionbutton.preview.ui.remote

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.intuit.chatactionbutton.preview.ui.DisplayImageLayout
import com.intuit.chatactionbutton.preview.viewModel.RemoteDocumentPreviewViewModel

@Composable
internal fun RemoteDocumentThumbnailImageView(
    modifier: Modifier,
    previewViewModel: RemoteDocumentPreviewViewModel,
    docID: String?
) {
    if (docID == null) return
    // This is null while no flow exists for docID, or while its value lacks thumbnail info, so
    // nothing renders yet.
    val imageUIData =
        previewViewModel.mRemoteDocData[docID]?.collectAsState()?.value
    previewViewModel.getThumbnailInfo(docID)
    val thumbnailInfo = imageUIData?.thumbnailInfo
    if (null != thumbnailInfo) {
        val context = LocalContext.current
        val painter = rememberAsyncImagePainter(
            model = ImageRequest.Builder(context)
                .addHeader("Authorization", thumbnailInfo.authToken)
                .diskCachePolicy(CachePolicy.ENABLED)
                .data(thumbnailInfo.url)
                .build(),
        )
        DisplayImageLayout(
            painter = painter, modifier = modifier, enableVerticalScroll = false, isRemotePreview = true, docId = docID
        )
    }
}
