/*
 * Ties a pseudonym and session id to an optional event id and note.
 */
package com.intuit.chatactionbutton.domain.entity.localdb

data class SessionMetaDataEntity(
    val pseudonymId: String,
    val sessionId: Long,
    val iceEventId: String? = null,
    val note: String? = null
)
