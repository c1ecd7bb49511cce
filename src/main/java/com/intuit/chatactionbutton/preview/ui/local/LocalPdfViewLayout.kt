package com.intuit.chatactionbutton.preview.ui.local

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.intuit.chatactionbutton.preview.ui.PDFViewLayout
import com.intuit.chatactionbutton.preview.util.PdfRendererUtil

@Composable
fun LocalPdfViewLayout(modifier: Modifier, fileUri: Uri?) {
    fileUri ?: return
    val context = LocalContext.current
    // remember keeps one renderer across recompositions, so each file URI is opened only once for
    // as long as this stays in the composition.
    val renderer = remember(fileUri) { mutableStateOf(PdfRendererUtil.createPdfRenderer(context, fileUri)) }
    DisposableEffect(key1 = fileUri, effect = {
        onDispose {
            // Closes the renderer when the URI changes or this leaves the composition; the safe
            // call skips the case where no renderer was created.
            renderer.value?.close()
        }
    })

    PDFViewLayout(modifier = modifier, renderer = renderer.value)
}
