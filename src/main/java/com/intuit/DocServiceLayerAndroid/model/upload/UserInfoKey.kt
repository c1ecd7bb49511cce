package com.intuit.DocServiceLayerAndroid.model.upload

/**
 * Keys for the userInfo maps on each UploadResponse event.
 */
enum class UserInfoKey {
    EXTRACTED_DATA,
    UPLOAD_ID,
    DOC_ID
}
