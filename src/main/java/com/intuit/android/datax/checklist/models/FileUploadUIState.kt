/*
 * Describes what the upload screen shows in each phase: a title string resource, a raw animation
 * resource and whether it loops, plus progress while uploading.
 */
package com.intuit.android.datax.checklist.models

import androidx.annotation.RawRes
import androidx.annotation.StringRes

sealed class FileUploadUIState {
    data class Uploading(
        @StringRes val title: Int,
        @StringRes val documentName: Int,
        @RawRes val lottieAnimation: Int,
        val shouldLoop: Boolean,
        val progress: Int
    ) : FileUploadUIState()
    /**
     * Unlike Uploading, Successful and Error carry a plain user name string rather than a document
     * name resource.
     */
    data class Successful(
        @StringRes val title: Int,
        val username: String,
        @RawRes val lottieAnimation: Int,
        val shouldLoop: Boolean,
    ) : FileUploadUIState()

    data class Error(
        @StringRes val title: Int,
        val username: String,
        @RawRes val lottieAnimation: Int,
        val shouldLoop: Boolean,
    ) : FileUploadUIState()
}
