/*
 * Shows a text-file thumbnail for a remote document, taking the text from the shared text cache
 * when present and otherwise from the view model's fetched bytes. On a cache miss it reads the
 * document's state, asks the view model for the data, and shows a loading or placeholder view by
 * fetch status. Once bytes arrive it keeps the first chunk of decoded text, caches it and renders
 * it through the shared layout.
 */
package com.intuit.chatactionbutton.preview.ui.remote

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.intuit.chatactionbutton.R
import com.intuit.chatactionbutton.preview.cache.TxtThumbnailCache
import com.intuit.chatactionbutton.preview.event.RemoteDocumentFetchStatus
import com.intuit.chatactionbutton.preview.ui.ThumbnailLoadingView
import com.intuit.chatactionbutton.preview.ui.ThumbnailPlaceholderView
import com.intuit.chatactionbutton.preview.ui.ThumbnailTextFileViewLayout
import com.intuit.chatactionbutton.preview.viewModel.RemoteDocumentPreviewViewModel

@Composable
fun RemoteThumbnailTextFileView(
    previewViewModel: RemoteDocumentPreviewViewModel, docId: String?, isItemSelected: Boolean
) {
    // A null id renders nothing.
    docId ?: return

    // Keyed on docId, so a different id starts with no text.
    val thumbnailText = remember(docId) { mutableStateOf<String?>(null) }
    val cache = TxtThumbnailCache.getInstance()

    if (cache.getCacheTxt(docId) == null) {
        val data = previewViewModel.mRemoteDocData[docId]
        val remoteUIData =
            data?.collectAsState()?.value
        // Runs on every recomposition while the cache misses.
        previewViewModel.getDocumentData(docId)
        remoteUIData?.let {
            when (it.remoteDocumentFetchStatus) {
                RemoteDocumentFetchStatus.PROGRESS -> {
                    ThumbnailLoadingView(isItemSelected)
                }

                RemoteDocumentFetchStatus.FAILURE -> {
                    ThumbnailPlaceholderView(isItemSelected)
                }

                else -> {
                    it.byteArray?.let { byteArray ->
                        // Chunk size derived from how many dp_10 units fit into the screen height
                        val linesPerScreen =
                            (LocalConfiguration.current.screenHeightDp.dp / dimensionResource(R.dimen.dp_10)).toInt()

                        // chunked splits by character count, not by lines, so the thumbnail keeps
                        // the first linesPerScreen characters; an 800dp screen with dp_10 at 10dp
                        // gives 80 characters, and empty text gives an empty string.
                        thumbnailText.value =
                            byteArray.toString(charset = Charsets.UTF_8).chunked(linesPerScreen).firstOrNull() ?: ""
                        cache.putCacheTxt(docId, thumbnailText.value!!)
                    }
                }
            }
        }
    } else {
        thumbnailText.value = cache.getCacheTxt(docId)
    }
    // While text is null, as during progress or failure, only the status view is drawn.
    thumbnailText.value?.let { ThumbnailTextFileViewLayout(it, isItemSelected) }
}
