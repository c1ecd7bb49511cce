package com.intuit.DocServiceLayerAndroid.model.upload

/**
 * Keys for the userInfo maps on each UploadResponse event.
 */
enum class UserInfoKey {
    EXTRACTED_DATA,
    UPLOAD_ID,
    DOC_ID
}

/**
 * Builds the userInfo map of a response from key/value pairs; a key whose value is null is left
 * out, so reading it gives null as the caller meant.
 */
internal fun userInfoOf(vararg pairs: Pair<UserInfoKey, Any?>): Map<UserInfoKey, Any> =
    pairs.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
