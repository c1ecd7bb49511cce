/*
 * Shows a remote image document in Compose by reading the view model's state for one document id
 * and asking the view model to fetch that document. The fetch status picks what is drawn: a
 * loading placeholder, an error placeholder with the API status code, or the image that Coil
 * decodes from the fetched bytes.
 */
package com.intuit.chatactionbutton.preview.ui.remote

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.intuit.chatactionbutton.preview.event.RemoteDocumentFetchStatus
import com.intuit.chatactionbutton.preview.ui.DisplayImageLayout
import com.intuit.chatactionbutton.preview.ui.FilePlaceholderErrorLayout
import com.intuit.chatactionbutton.preview.ui.FilePlaceholderLoadingLayout
import com.intuit.chatactionbutton.preview.viewModel.RemoteDocumentPreviewViewModel

@Composable
fun RemoteImageLayout(
    modifier: Modifier,
    previewViewModel: RemoteDocumentPreviewViewModel,
    docId: String?,
    enableVerticalScroll: Boolean = true
) {
    // A null id draws nothing and starts no fetch.
    if (docId == null)
        return

    // collectAsState subscribes this composable to the state, so each new value for this id
    // recomposes it.
    val remoteUIData = previewViewModel.mRemoteDocData[docId]?.collectAsState()?.value
    // Runs on every recomposition, after the lookup, so a pass that finds no entry yet draws
    // nothing.
    previewViewModel.getDocumentData(docId, true)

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
            // Any status other than PROGRESS or FAILURE lands here, but nothing is drawn while the
            // bytes are still null.
            if (remoteUIData.byteArray != null) {
                val context = LocalContext.current
                // Coil decodes the byte array with its disk cache enabled.
                DisplayImageLayout(
                    modifier,
                    rememberAsyncImagePainter(
                        ImageRequest
                            .Builder(context)
                            .diskCachePolicy(CachePolicy.ENABLED)
                            .data(remoteUIData.byteArray)
                            .build()
                    ),
                    enableVerticalScroll
                )
            }
        }
    }
}
