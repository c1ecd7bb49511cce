/*
 * Turns a file upload UI state into the upload animation composable, with a localized title built
 * from a string resource. The Uploading, Successful and Error states each render
 * UploadDocumentAnimation with the state's Lottie animation and looping flag. Any other state
 * falls to the else branch and renders nothing.
 */
package com.intuit.android.datax.checklist.ui.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.intuit.android.datax.checklist.models.FileUploadUIState

/**
 * For Uploading, the document name is itself a string resource id, so it is resolved first and
 * then used as the title's format argument. Successful and Error format their titles with the
 * username string as given.
 */
internal val documentUploadContent: @Composable (state: FileUploadUIState) -> Unit = { state ->
    when (state) {
        is FileUploadUIState.Uploading -> UploadDocumentAnimation(
            title = stringResource(
                id = state.title,
                stringResource(id = state.documentName)
            ),
            lottieAnimation = state.lottieAnimation,
            shouldLoop = state.shouldLoop
        )
        is FileUploadUIState.Successful -> UploadDocumentAnimation(
            title = stringResource(
                id = state.title,
                state.username
            ),
            lottieAnimation = state.lottieAnimation,
            shouldLoop = state.shouldLoop
        )
        is FileUploadUIState.Error -> UploadDocumentAnimation(
            title = stringResource(
                id = state.title,
                state.username
            ),
            lottieAnimation = state.lottieAnimation,
            shouldLoop = state.shouldLoop
        )
        else -> {
            // Other states show nothing
        }
    }
}
