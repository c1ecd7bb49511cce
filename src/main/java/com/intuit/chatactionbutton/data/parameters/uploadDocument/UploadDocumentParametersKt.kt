@file:JvmName("UploadDocumentParametersKt")

package com.intuit.chatactionbutton.data.parameters.uploadDocument

import com.intuit.DocServiceLayerAndroid.orchestration.UploadArgs

/**
 * Extension to map [UploadDocumentParameters] to [UploadArgs]
 * @return map [UploadDocumentParameters] to [UploadArgs]
 */
fun UploadDocumentParameters.toUploadArgs(): UploadArgs {
    // sessionId is not carried into UploadArgs; only folder attributes and upload data reach the
    // orchestration layer.
    return UploadArgs(
        folderAttributes = this.folderAttributes.toFolderAttributes(),
        uploadData = this.uploadData.toUploadApiInput()
    )
}
