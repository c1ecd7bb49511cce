/*
 * Bundles one upload call's inputs: the files paired with their documents, an optional folder, the
 * uploader, and whether extraction runs synchronously, which defaults to false.
 */
package com.intuit.DocServiceLayerAndroid.model.upload

import android.os.Parcelable
import com.intuit.DocServiceLayerAndroid.upload.FileUploader
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class UploadApiInput(
    val syncExtraction: Boolean = false,
    val folderId: String?,
    val uploadDataList: List<UploadData>,
    val fileUploader: @RawValue FileUploader
) : Parcelable
