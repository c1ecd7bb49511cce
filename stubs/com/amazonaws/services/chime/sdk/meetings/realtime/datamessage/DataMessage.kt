// Stand-in for the Amazon Chime SDK (software.aws.chimesdk:amazon-chime-sdk): data messages.
package com.amazonaws.services.chime.sdk.meetings.realtime.datamessage

/**
 * text() decodes the payload bytes as UTF-8.
 */
data class DataMessage(
    val timestampMs: Long,
    val topic: String,
    val data: ByteArray,
    val senderAttendeeId: String,
    val senderExternalUserId: String,
    val throttled: Boolean
) {
    fun text(): String = String(data, Charsets.UTF_8)
}

interface DataMessageObserver {
    fun onDataMessageReceived(dataMessage: DataMessage)
}
