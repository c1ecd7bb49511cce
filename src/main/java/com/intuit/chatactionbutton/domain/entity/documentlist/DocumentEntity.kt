/*
 * Describes one document in a session, keyed by its upload id; id, name, type and size may be
 * null.
 */
package com.intuit.chatactionbutton.domain.entity.documentlist

data class DocumentEntity(
    val sessionId: Long,
    val uploadId: String,
    val documentId: String?,
    val name: String?,
    val type: String?,
    val size: Long?,
    val status: Int,
    val iceEventId: String? = null,
    val iceUpdateStatus: Int
)
