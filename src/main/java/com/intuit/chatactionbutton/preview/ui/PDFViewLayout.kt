/*
 * Shows each page of a PdfRenderer in a lazy vertical list, rendering a page to a bitmap only when
 * its row is composed.
 */
package com.intuit.chatactionbutton.preview.ui

import android.graphics.pdf.PdfRenderer
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.intuit.chatactionbutton.preview.util.PdfRendererUtil

@Composable
fun PDFViewLayout(
    modifier: Modifier,
    renderer: PdfRenderer?,
) {
    // A null renderer gives zero pages, though nothing is drawn in that case anyway.
    val pagesCount = renderer?.pageCount ?: 0
    val pdfImageModifier = Modifier.fillMaxSize()

    renderer?.let {
        LazyColumn(modifier = modifier.fillMaxSize()) {
            items(pagesCount) { page ->
                val bitmap = PdfRendererUtil.showPdfPageWithIndex(page, renderer)
                // Each page box fills the list's whole viewport, so one page shows per screen
                // height.
                Box(modifier = modifier.fillParentMaxSize()) {
                    PDFCoreLayout(
                        modifier = pdfImageModifier,
                        bitmap = bitmap
                    )
                }
            }
        }
    }
}
