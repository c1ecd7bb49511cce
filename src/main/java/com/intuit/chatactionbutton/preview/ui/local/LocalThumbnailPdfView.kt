/*
 * Shows a PDF's first page as a thumbnail, using the shared PdfThumbnailCache keyed by the uri
 * string. On a cache miss the page is rendered during composition and stored, so later
 * compositions reuse it. The bitmap goes to PDFCoreLayout in thumbnail mode, and a selected item
 * gets a drawable laid over it.
 */
package com.intuit.chatactionbutton.preview.ui.local

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import com.intuit.chatactionbutton.R
import com.intuit.chatactionbutton.preview.cache.PdfThumbnailCache
import com.intuit.chatactionbutton.preview.ui.PDFCoreLayout
import com.intuit.chatactionbutton.preview.util.PdfRendererUtil
import com.intuit.chatactionbutton.preview.viewModel.LocalDocumentPreviewViewModel

@Composable
fun LocalThumbnailPdfView(
    previewViewModel: LocalDocumentPreviewViewModel,
    uri: Uri?,
    isItemSelected: Boolean
) {
    uri ?: return
    val pdfThumbnailCache = PdfThumbnailCache.getInstance()
    val bitmap =
        if (pdfThumbnailCache.getBitmap(uri.toString()) == null) {
            val context = LocalContext.current
            // A null renderer gives a null bitmap and nothing is cached, so the next composition
            // tries to render again.
            val renderer = PdfRendererUtil.createPdfRenderer(context, uri)
            val bitmap =
                renderer?.let {
                    PdfRendererUtil.showPdfPageWithIndex(0, it)
                }
            // The renderer is closed once page index 0 has been drawn into a bitmap.
            renderer?.close()
            bitmap?.let { pdfThumbnailCache.putBitmap(uri.toString(), it) }
            bitmap
        } else {
            pdfThumbnailCache.getBitmap(uri.toString())
        }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        PDFCoreLayout(modifier = Modifier, bitmap, isThumbnailView = true,)
        if (isItemSelected) {
            // This is drawn after PDFCoreLayout in the same Box, so it sits on top of the
            // thumbnail.
            AsyncImage(
                R.drawable.ic_blue_background,
                contentDescription = null 
            )
        }
    }

}
