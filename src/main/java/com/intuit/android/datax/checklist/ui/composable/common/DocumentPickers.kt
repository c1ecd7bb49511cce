package com.intuit.android.datax.checklist.ui.composable.common

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * Opens the system photo picker (images only) once when it enters composition and hands the
 * picked image to onFileSelected; nothing is reported when the user backs out.
 */
@Composable
fun PhotoPicker(onFileSelected: (Uri) -> Unit) {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        uri?.let(onFileSelected)
    }
    LaunchedEffect(Unit) {
        launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }
}

/**
 * Opens the system document picker for PDFs and images once when it enters composition and hands
 * the picked file to onFileSelected; nothing is reported when the user backs out.
 */
@Composable
fun FilePicker(onFileSelected: (Uri) -> Unit) {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        uri?.let(onFileSelected)
    }
    LaunchedEffect(Unit) {
        launcher.launch(arrayOf("application/pdf", "image/*"))
    }
}
