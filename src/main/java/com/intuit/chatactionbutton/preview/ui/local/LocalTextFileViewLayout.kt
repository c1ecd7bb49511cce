package com.intuit.chatactionbutton.preview.ui.local

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.intuit.chatactionbutton.preview.ui.TextFileViewLayout
import com.intuit.chatactionbutton.preview.viewModel.LocalDocumentPreviewViewModel

@Composable
fun LocalTextFileViewLayout(
    modifier: Modifier,
    previewViewModel: LocalDocumentPreviewViewModel,
    uri: Uri?
) {
    // With no uri nothing is drawn.
    uri ?: return
    val context = LocalContext.current
    // The list survives recomposition for the same uri, and it is passed to readFileContent, which
    // fills it so the layout redraws as lines arrive.
    val lines = remember(uri) { mutableStateListOf<String>() }
    // Keyed on uri, so the read restarts only when the file changes and is cancelled when this
    // leaves composition.
    LaunchedEffect(key1 = uri) {
        previewViewModel.readFileContent(
            context,
            uri,
            lines,
            8192
        )
    }
    TextFileViewLayout(modifier, lines)
}
