package com.intuit.chatactionbutton.preview.ui.remote

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.intuit.chatactionbutton.preview.event.RemoteDocumentFetchStatus
import com.intuit.chatactionbutton.preview.ui.FilePlaceholderErrorLayout
import com.intuit.chatactionbutton.preview.ui.FilePlaceholderLoadingLayout
import com.intuit.chatactionbutton.preview.ui.PDFViewLayout
import com.intuit.chatactionbutton.preview.util.PdfRendererUtil
import com.intuit.chatactionbutton.preview.viewModel.RemoteDocumentPreviewViewModel

@Composable
fun RemotePdfViewLayout(
    modifier: Modifier,
    previewViewModel: RemoteDocumentPreviewViewModel,
    docId: String?
) {
    // A null docId draws nothing and requests no data.
    if (docId == null)
        return

    val remoteUIData = previewViewModel.mRemoteDocData[docId]?.collectAsState()?.value
    // This runs on every recomposition, and unlike the image layout it passes no second argument.
    previewViewModel.getDocumentData(docId)

    if (remoteUIData == null)
        return

    when (remoteUIData.remoteDocumentFetchStatus) {
        RemoteDocumentFetchStatus.PROGRESS -> {
            FilePlaceholderLoadingLayout()
        }
        RemoteDocumentFetchStatus.FAILURE -> {
            FilePlaceholderErrorLayout(remoteUIData.apiStatusCode)
        }
        else -> {
            if (remoteUIData.byteArray != null) {
                // remember is keyed on docId, so the renderer is kept for this document; later
                // byteArray values for the same docId do not build a new one.
                val pdfRenderer = remember(docId) {
                    mutableStateOf(PdfRendererUtil.createPdfRenderer(remoteUIData.byteArray)).value }

                // Release the renderer when this composable leaves the composition
                DisposableEffect(pdfRenderer) {
                    // Keyed on the renderer, so this runs when the renderer is replaced or the
                    // composable leaves; the safe call covers a null renderer.
                    onDispose {
                        pdfRenderer?.close()
                    }
                }
                PDFViewLayout(modifier, pdfRenderer)
            }
        }
    }
}
