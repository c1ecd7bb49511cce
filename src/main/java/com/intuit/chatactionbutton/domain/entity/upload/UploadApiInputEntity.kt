/*
 * Bundles a folder id, the per-document upload data and an uploader into one entity, then converts
 * them to upload API parameters.
 */
package com.intuit.chatactionbutton.domain.entity.upload

import android.os.Parcelable
import com.intuit.chatactionbutton.data.parameters.uploadDocument.DocumentFileUploader
import com.intuit.chatactionbutton.data.parameters.uploadDocument.UploadApiInputParameters
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class UploadApiInputEntity(
    val folderId: String?,
    val uploadDataList: List<UploadDataEntity>,
    val fileUploader: @RawValue DocumentFileUploader
) : Parcelable

fun UploadApiInputEntity.toUploadApiInput() = UploadApiInputParameters(
    this.folderId,
    this.uploadDataList.getUploadDataParamsFromList(),
    this.fileUploader
)
