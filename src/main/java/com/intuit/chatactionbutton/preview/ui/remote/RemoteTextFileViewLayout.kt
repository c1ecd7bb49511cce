/*
 * Shows a remote text document for one id. It reads that id's state flow from the view model map
 * and asks the view model for the document data on every composition. It then draws a loading
 * view, an error view with the status code, or, once bytes arrive, the text split into
 * fixed-length chunks.
 */
package com.intuit.chatactionbutton.preview.ui.remote

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.intuit.chatactionbutton.R
import com.intuit.chatactionbutton.preview.event.RemoteDocumentFetchStatus
import com.intuit.chatactionbutton.preview.event.RemoteUIData
import com.intuit.chatactionbutton.preview.ui.FilePlaceholderErrorLayout
import com.intuit.chatactionbutton.preview.ui.FilePlaceholderLoadingLayout
import com.intuit.chatactionbutton.preview.ui.TextFileViewLayout
import com.intuit.chatactionbutton.preview.viewModel.RemoteDocumentPreviewViewModel

@Composable
fun RemoteTextFileViewLayout(
    modifier: Modifier,
    previewViewModel: RemoteDocumentPreviewViewModel,
    docId: String?
) {
    if (docId == null) {
        return
    }

    // The map is read before getDocumentData runs in the same pass, so a missing entry or a null
    // value draws nothing on this pass.
    val flow = previewViewModel.mRemoteDocData[docId]
    val documentData: RemoteUIData? = flow?.collectAsState()?.value

    previewViewModel.getDocumentData(docId)

    documentData?.let {
        when (it.remoteDocumentFetchStatus) {
            RemoteDocumentFetchStatus.PROGRESS -> {
                FilePlaceholderLoadingLayout()
            }
            RemoteDocumentFetchStatus.FAILURE -> {
                FilePlaceholderErrorLayout(it.apiStatusCode)
            }
            else -> {
                // Any status other than PROGRESS or FAILURE lands here, and a null byte array
                // draws nothing.
                it.byteArray?.let { byteArray ->
                    // Chunk size: screen height divided by the dp_10 dimension
                    val lineLength =
                        (LocalConfiguration.current.screenHeightDp.dp.value / dimensionResource(id = R.dimen.dp_10).value).toInt()
                    // With a screen height of 800 and a dimension value of 20, chunks are 40
                    // characters long, so 100 decoded UTF-8 characters give chunks of 40, 40 and
                    // 20; chunked needs a size above zero.
                    val text = lineLength.let { chunkLength ->
                        String(byteArray).chunked(
                            chunkLength
                        )
                    }
                    TextFileViewLayout(modifier, text)
                }
            }
        }
    }
}
