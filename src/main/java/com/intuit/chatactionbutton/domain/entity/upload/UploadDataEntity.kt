/*
 * Pairs an upload id with its document entity and converts both to upload parameters. The document
 * conversion carries over only the common attributes.
 */
package com.intuit.chatactionbutton.domain.entity.upload

import android.os.Parcelable
import com.intuit.chatactionbutton.data.parameters.uploadDocument.DocumentParameters
import com.intuit.chatactionbutton.data.parameters.uploadDocument.UploadDataParameters
import kotlinx.parcelize.Parcelize

@Parcelize
data class UploadDataEntity(
    val uploadId: String,
    val documentEntity: DocumentEntity
) : Parcelable

fun UploadDataEntity.toUploadDataParams() = UploadDataParameters(
    this.uploadId,
    this.documentEntity.toDocumentParam()
)

fun List<UploadDataEntity>?.getUploadDataParamsFromList(): List<UploadDataParameters> {
    val list: MutableList<UploadDataParameters> = mutableListOf()
    // A null receiver list yields an empty list, so callers never receive null, and the output
    // order follows the input.
    this?.forEach {
        list.add(it.toUploadDataParams())
    }

    return list.toList()
}

fun DocumentEntity.toDocumentParam() = DocumentParameters(
    this.commonAttributesEntity.toCommonAttributeParams()
)
