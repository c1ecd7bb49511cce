/*
 * Stores a chat message as a Room entity in the Messages table, keyed by id rather than messageId.
 * Getters derive grouping headers, date-time and time strings from createDate through shared
 * formatters. Helpers parse piiContent as JSON into Content with Gson, read its text or its first
 * component, and catch every failure so that they return a fallback instead of throwing.
 */
package com.intuit.triton.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.intuit.triton.securesend.PiiType
import com.intuit.triton.utilities.formatDateForGrouping
import com.intuit.triton.utilities.formatDateHeadersToGeneralDateTime
import com.intuit.triton.utilities.formatTime

@Entity(tableName = "Messages")
data class Message(
        val messageId: String,
        @PrimaryKey val id: String,
        val deliveryId: String? = null,
        val content: String,
        val createDate: Long,
        val deliveryStatus: MessageStatus = MessageStatus.SENDING,
        val senderName: String? = null,
        val abbreviatedName: String? = null,
        val readStatus: ReadStatus = ReadStatus.read,
        val messageType: MessageType,
        var piiContent: String? = null,
        var isLastItem: Boolean = false,
        var eventType: EventType,
        val frf: String? = null,
        val primaryPhoto: String? = null,
        var fromHistory: Boolean = true,
        val yearsOfExperience: Int? = null,
        val transactionId: String = "",
        val extensionData: String? = null,
        val extensionId: String? = null,
        val srfErrorMessage: String? = null
) {

    /**
     * Recomputed on every read, since nothing caches the formatted value.
     */
    val getFormattedDateHeaders: DateHeaders
        get() = formatDateForGrouping(createDate)

    val getFormattedGeneralHeaders: String
        get() = formatDateHeadersToGeneralDateTime(createDate)

    val getFormattedTime: String
        get() = formatTime(createDate)

    val isUserMessage: Boolean
        get() {
            return messageType == MessageType.USER
        }

    /**
     * eventType is a var, so this result can change after construction.
     */
    val isPiiSubmittedEvent: Boolean
        get() = eventType == EventType.pii_submitted

    /**
     * Maps the first component's info to a PiiType, passing an empty string when there is no
     * component or info, and returning null on any exception.
     */
    fun getContentInfo(): PiiType? {
        return try {
            // With a null piiContent Gson returns null, so reading components throws and the catch
            // returns null.
            val content = Gson().fromJson(piiContent, Content::class.java)
            val info: String = content.components?.getOrNull(0)?.info ?: ""
            PiiType.getEnumFromInfo(info)
        } catch (e: Exception) {
            null
        }
    }

    fun getContentText(): String {
        return try {
            // Gives an empty string both for missing text and for null or unparseable piiContent.
            Gson().fromJson(piiContent, Content::class.java).text ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    fun getContentData(): String {
        return try {
            // Reads only the first component's data, so later components are ignored and a missing
            // one gives an empty string.
            Gson().fromJson(piiContent, Content::class.java).components?.getOrNull(0)?.data ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    // Returns null when there is no first component, and "" when the content cannot be parsed.
    fun getComponentId(): String? {
        return try {
            Gson().fromJson(piiContent, Content::class.java).components?.getOrNull(0)?.id
        } catch (e: Exception) {
            ""
        }
    }


}
