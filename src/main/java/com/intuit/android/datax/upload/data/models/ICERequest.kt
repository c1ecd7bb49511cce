package com.intuit.android.datax.upload.data.models

/**
 * The information needed to upload a document request to ICE.
 *
 * @property docId The document ID.
 * @property docType The document type.
 * @property resourceOwnerId The document owner's profile ID.
 * @property resourceOwnerType The document owner's profile type.
 */
data class ICERequest(
    val docId: String? = null,
    val docType: String? = null,
    val resourceOwnerId: String? = null,
    val resourceOwnerType: String? = null,
)
