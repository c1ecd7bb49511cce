@file:JvmName("UploadApiInputParametersKt")

package com.intuit.chatactionbutton.data.parameters.uploadDocument

import com.intuit.DocServiceLayerAndroid.model.upload.UploadApiInput
import com.intuit.DocServiceLayerAndroid.upload.FileUploader

/**
 * Convert [UploadApiInputParameters] to [UploadApiInput]
 */
fun UploadApiInputParameters.toUploadApiInput() =
    UploadApiInput(
        folderId = folderId,
        uploadDataList = getUploadDataParamsFromList(uploadDataList),
        fileUploader = fileUploader as FileUploader
    )
