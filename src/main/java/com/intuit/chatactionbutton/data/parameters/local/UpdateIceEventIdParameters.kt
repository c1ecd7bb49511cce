package com.intuit.chatactionbutton.data.parameters.local

/**
 * This data class is used to pass the ice event id associated with a document
 *
 * @property sessionId The session id of uploaded file
 * @property eventId Ice event id
 */
data class UpdateIceEventIdParameters(
    val sessionId: Long,
    val eventId: String
)
