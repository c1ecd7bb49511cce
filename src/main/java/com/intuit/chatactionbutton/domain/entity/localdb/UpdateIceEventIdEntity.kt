/*
 * Pairs a session id with the event id to store for it.
 */
package com.intuit.chatactionbutton.domain.entity.localdb

data class UpdateIceEventIdEntity(
    val sessionId: Long,
    val eventId: String
)
