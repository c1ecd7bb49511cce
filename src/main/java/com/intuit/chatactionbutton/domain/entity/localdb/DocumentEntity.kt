/*
 * Holds one session document's upload details, with an upload status and an ice update status
 * code.
 */
package com.intuit.chatactionbutton.domain.entity.localdb

data class DocumentEntity(
    val sessionId: Long,
    val uploadId: String,
    val documentId: String?,
    val name: String?,
    val type: String?,
    val size: Long?,
    val uploadStatus: Int = 0,
    val iceUpdateStatus: Int,
    val error: String? = null
)
