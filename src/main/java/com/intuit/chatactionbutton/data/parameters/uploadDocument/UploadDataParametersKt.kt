@file:JvmName("UploadDataParametersKt")

package com.intuit.chatactionbutton.data.parameters.uploadDocument

import com.intuit.DocServiceLayerAndroid.model.upload.Document
import com.intuit.DocServiceLayerAndroid.model.upload.UploadData

/**
 * Return List of [UploadData] from given [UploadDataParameters] list
 */
fun getUploadDataParamsFromList(list: List<UploadDataParameters>?): List<UploadData> {
    // A null list gives an empty result, so callers need no null check.
    val uploadDataList = mutableListOf<UploadData>()
    list?.forEach {
        uploadDataList.add(it.toUploadData())
    }
    return uploadDataList.toList()
}

/**
 * Convert [UploadDataParameters] to [UploadData]
 */
fun UploadDataParameters.toUploadData() = UploadData(uploadId, documentParam.toDocument())

/**
 * Convert [DocumentParameters] to [Document]
 */
fun DocumentParameters.toDocument() = Document(commonAttributesParam.toCommonAttributes())
