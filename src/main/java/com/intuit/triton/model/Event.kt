/*
 * Models one chat event as received and converts it into a display Message. toMessage builds the
 * message from helpers that all read the first content component. Call getMessageType first, since
 * its result is the MessageType that toMessage needs.
 */
package com.intuit.triton.model

import com.google.gson.Gson
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.triton.utilities.TritonWidgetLogger
import java.util.Locale
import java.util.UUID

fun Event.wrapEventWithStatus(isFailure: Boolean = false) = Pair(this, isFailure)

data class Event(
    val id: String,
    val channel: CreateChannelResponsePayload? = null,
    val content: Content?,
    val createDate: Long,
    val type: String,
    val user: User,
    val deliveryId: String? = null,
    val groupId: String? = null,
    val source: String? = null,
    val isExpertUser: Boolean? = null,
    val txId: String? = null,
    val metadata: Map<String, Any>? = null,
    val sessionId: String? = null,
    val associatedEventId: String? = null,
    val transactionId: String? = null,
    val httpStatus: String? = null,
    val channelId: String? = null,
    val clientId: String? = null,
    val externalId: String? = null,
) {
    // Each call draws a fresh random UUID, so converting the same event twice gives different
    // message ids. EventType.valueOf needs type to match a constant name exactly, case included,
    // or it throws IllegalArgumentException. A null transactionId becomes an empty string.
    fun toMessage(
        messageType: MessageType,
        defaultSenderName: String = "",
        deliveryStatus: MessageStatus = MessageStatus.DELIVERED,
        readStatus: ReadStatus = ReadStatus.read,
        logger: TritonWidgetLogger? = null,
    ) = Message(
        UUID.randomUUID().toString(),
        id,
        deliveryId,
        getContent(this),
        createDate,
        deliveryStatus,
        senderName = getSenderName(messageType, defaultSenderName),
        abbreviatedName = getAbbreviatedName(user.firstName, user.lastName, defaultSenderName),
        readStatus = readStatus,
        messageType = messageType,
        piiContent = Gson().toJson(content),
        eventType = EventType.valueOf(type),
        frf = content?.getFrf(),
        primaryPhoto = user.primaryPhoto,
        yearsOfExperience = user.yearsOfExperience,
        transactionId = transactionId ?: "",
        extensionData = getExtensionData(this, logger),
        extensionId = getExtensionId(this)
    )

    // Example: "Ada", "Lovelace" gives "Ada L."; a blank last name gives "Ada"; a blank first name
    // falls back to defaultSenderName even when a last name exists.
    fun getAbbreviatedName(firstName: String?, lastName: String?, defaultSenderName: String): String? {
        return if (!firstName.isNullOrBlank() && !lastName.isNullOrBlank()) {
            "$firstName ${lastName.first()}."
        } else if (firstName.isNullOrBlank()) {
            defaultSenderName
        } else {
            firstName
        }
    }


    private fun getSenderName(messageType: MessageType, defaultSenderName: String): String =
        when (messageType) {
            // User and system messages get no sender name; the others get the full name, with the
            // same fallbacks as getAbbreviatedName.
            MessageType.USER, MessageType.SYSTEM -> {
                ""
            }
            else -> {
                val firstName = user.firstName
                val lastName = user.lastName
                if (!firstName.isNullOrBlank() && !lastName.isNullOrBlank()) "$firstName $lastName"
                else if (firstName.isNullOrBlank()) defaultSenderName
                else firstName
            }
        }

    fun getMessageType(authId: String): MessageType =
        when {
            // This check runs first, so the signed-in user's own events count as USER whatever
            // their type. Type matching ignores case, and a null type yields OTHER.
            user.id == authId -> {
                MessageType.USER
            }
            user.type?.lowercase(Locale.ROOT) == "system" -> {
                MessageType.SYSTEM
            }
            user.type?.lowercase(Locale.ROOT) == "bot" -> {
                MessageType.BOT
            }
            else -> {
                MessageType.OTHER
            }
        }

    fun getContent(event: Event): String {
        val content = event.content?.components?.getOrNull(0)?.plainText ?: ""
        // A null or blank plainText falls back to this event's content text, then to an empty
        // string.
        return content.ifBlank {
            this.content?.text ?: ""
        }
    }

        fun getExtensionData(event: Event, logger: TritonWidgetLogger?): String? {
        // Only these two types read data. For them, missing data is logged as an error and null is
        // returned; other types return null silently.
        if (event.type in listOf("extensions", "message_edit")) {
            return event.content?.components?.getOrNull(0)?.data ?: run {
                logger?.logFlowEvent(LogLevelType.error, "EXTENSION_ERROR_EVENT_UNABLE_TO_PARSE_DATA")
                return null
            }
        }
        return null
    }

    // Unlike getExtensionData, this reads the component type for every event type.
    fun getExtensionId(event: Event): String? {
        return event.content?.components?.getOrNull(0)?.type
    }

    fun isSRF(): Boolean {
        // A null httpStatus gives false.
        return httpStatus == SRF_ERROR_CODE
    }

    companion object {
        private const val SRF_ERROR_CODE = "403"
    }

}
