/*
 * Stamps a record with a new random UUID, the two caller-supplied sequence numbers and its
 * creation time. The time is stored both as a UTC ISO-8601 string and as epoch milliseconds, taken
 * from the same Date.
 */
package com.intuit.spc.authorization.handshake.internal.authmetrics.authmetricsevent

import com.google.gson.annotations.SerializedName

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.UUID

class IdentificationData(
    date: Date = Date(),

    @SerializedName("processEventSequenceId")
    val processEventSequenceId: Int,

    @SerializedName("eventSequenceId")
    val eventSequenceId: Int) {

    @SerializedName("id")
    val id: String = UUID.randomUUID().toString()

    @SerializedName("creationDate")
    val creationDate: String

    @SerializedName("timestamp")
    val timestamp: Long

    init {
        // Setting the UTC zone makes the literal 'Z' suffix accurate; epoch 0 formats as
        // 1970-01-01T00:00:00.000Z.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        val tz = TimeZone.getTimeZone("UTC")
        dateFormat.timeZone = tz

        this.creationDate = dateFormat.format(date)
        this.timestamp = date.time
    }
}
