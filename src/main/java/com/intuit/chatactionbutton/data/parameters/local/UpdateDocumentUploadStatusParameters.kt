package com.intuit.chatactionbutton.data.parameters.local

/**
 * This data class is used to pass the status value of the file(s) so that the status value can be updated
 *
 * @property sessionId Session ID of the file
 * @property currentStatus Current status value of the file
 * @property newStatus New status value of the file
 */
data class UpdateDocumentUploadStatusParameters(
    val sessionId: Long = -1L,
    val currentStatus: Int,
    val newStatus: Int
)
