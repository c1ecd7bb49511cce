/*
 * Draws the first page of a remote PDF as a thumbnail, with an overlay image when the item is
 * selected. A shared cache is checked first. Only on a miss does it collect the document's state
 * flow and call getDocumentData, showing loading or placeholder views until bytes arrive. A
 * rendered page is stored in both the cache and a state remembered per id, and the drawing step at
 * the end reads that state.
 */
package com.intuit.chatactionbutton.preview.ui.remote

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage
import com.intuit.chatactionbutton.R
import com.intuit.chatactionbutton.preview.cache.PdfThumbnailCache
import com.intuit.chatactionbutton.preview.event.RemoteDocumentFetchStatus
import com.intuit.chatactionbutton.preview.event.RemoteUIData
import com.intuit.chatactionbutton.preview.ui.PDFCoreLayout
import com.intuit.chatactionbutton.preview.ui.ThumbnailLoadingView
import com.intuit.chatactionbutton.preview.ui.ThumbnailPlaceholderView
import com.intuit.chatactionbutton.preview.util.PdfRendererUtil
import com.intuit.chatactionbutton.preview.viewModel.RemoteDocumentPreviewViewModel

@Composable
fun RemoteThumbnailPdfView(previewViewModel: RemoteDocumentPreviewViewModel, docId: String?, isItemSelected: Boolean) {
    if (docId == null) {
        return
    }

    val pdfThumbnailCache = PdfThumbnailCache.getInstance()
    // Keyed on docId, so a new id starts again with no bitmap.
    val bitmapState: MutableState<Bitmap?> = remember(docId) { mutableStateOf(null) }
    // Once a page is cached, later passes skip both the flow and the fetch call.
    if (pdfThumbnailCache.getBitmap(docId) == null) {
        val flow = previewViewModel.mRemoteDocData[docId]
        val documentData: RemoteUIData? = flow?.collectAsState()?.value

        previewViewModel.getDocumentData(docId)

        documentData?.let {
            when (it.remoteDocumentFetchStatus) {
                RemoteDocumentFetchStatus.PROGRESS -> {
                    ThumbnailLoadingView(isItemSelected)
                }
                RemoteDocumentFetchStatus.FAILURE -> {
                    ThumbnailPlaceholderView(isItemSelected)
                }
                else -> {
                    // Page 0 is rendered and the renderer is closed before caching. If the
                    // renderer or the page comes back null, nothing is cached, and a later pass
                    // with the cache still empty renders again.
                    it.byteArray?.let { byteArray ->
                        val pdfRenderer = PdfRendererUtil.createPdfRenderer(byteArray)
                        val bitmap: Bitmap? =
                            pdfRenderer?.let { renderer -> PdfRendererUtil.showPdfPageWithIndex(0, renderer) }
                        pdfRenderer?.close()
                        bitmap?.let { pageBitmap -> pdfThumbnailCache.putBitmap(docId, pageBitmap) }
                        bitmapState.value = bitmap
                    }
                }
            }
        }
    } else {
        bitmapState.value = pdfThumbnailCache.getBitmap(docId)
    }

    // Nothing is drawn here while the state is null, which leaves only any loading or placeholder
    // view from above.
    bitmapState.value?.let {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            PDFCoreLayout(Modifier, it, true)
            if (isItemSelected) {
                AsyncImage(model = R.drawable.ic_blue_background, contentDescription = null)
            }
        }
    }
}
