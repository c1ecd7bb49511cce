/*
 * Names a session plus current and new upload status codes; sessionId defaults to -1.
 */
package com.intuit.chatactionbutton.domain.entity.localdb

data class UpdateDocumentUploadStatusEntity(
    val sessionId: Long = -1,
    val currentStatus: Int,
    val newStatus: Int
)
