/*
 * Renders a text preview thumbnail for a local file URI, using the shared TxtThumbnailCache keyed
 * by the URI string. On a cache miss, it starts a read through the view model into a remembered
 * snapshot list. When that list receives its first entry, recomposition shows the entry and stores
 * it in the cache, so later compositions take the cache branch.
 */
package com.intuit.chatactionbutton.preview.ui.local

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.intuit.chatactionbutton.preview.cache.TxtThumbnailCache
import com.intuit.chatactionbutton.preview.ui.ThumbnailTextFileViewLayout
import com.intuit.chatactionbutton.preview.viewModel.LocalDocumentPreviewViewModel

@Composable
fun LocalThumbnailTextFileView(
    previewViewModel: LocalDocumentPreviewViewModel,
    fileUri: Uri?, isItemSelected: Boolean
) {
    if (fileUri == null) return
    val context = LocalContext.current
    var textContent: String? = null
    val previewTextCache = TxtThumbnailCache.getInstance()
    if (previewTextCache.getCacheTxt(fileUri.toString()) == null) {
        // Remembered per URI so the list survives recompositions; readFileContent fills it
        // asynchronously, and its first additions trigger recomposition.
        val documentContent = remember(fileUri) { mutableStateListOf<String>() }
        // Keyed on fileUri so the read starts once per URI rather than on every recomposition.
        LaunchedEffect(fileUri) {
            previewViewModel.readFileContent(
                context,
                fileUri,
                documentContent,
                1500,
                true
            )
        }
        // Use the first page once it has been read and cache it
        if (documentContent.size > 0) {
            textContent = documentContent[0]
            previewTextCache.putCacheTxt(fileUri.toString(), documentContent[0])
        }
    } else {
        textContent = previewTextCache.getCacheTxt(fileUri.toString())
    }
    // Nothing is drawn while the first read is still pending.
    if (null != textContent) {
        ThumbnailTextFileViewLayout(textContent, isItemSelected)
    }
}
