/*
 * Summarizes a finished upload batch: event id, metadata, failure toast flag and counts.
 */
package com.intuit.chatactionbutton.domain.entity.localdb

data class OnDocumentUploadCompleteEntity(
    val iceEventId: String? = null,
    val metaData: String? = null,
    val isShowFailedToast: Boolean = false,
    val failedUploadCount: Int = 0,
    val totalDocumentsCount: Int = 0
)
