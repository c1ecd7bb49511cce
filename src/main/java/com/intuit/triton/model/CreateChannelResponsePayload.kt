/*
 * Deserialized create-channel response that converts into a Channel model. toChannel builds a
 * members map keyed customers and experts, resolves the channel type from attributes, and copies
 * experience flags and identifiers across.
 */
package com.intuit.triton.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unknown JSON fields are skipped, so extra response fields do not fail parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CreateChannelResponsePayload(
    val creatorUserId: String?,
    val groups: Groups?,
    val id: String,
    val members: Members?,
    val name: String,
    val ephemeral: Boolean,
    val experience: Experience,
    val liveSessionActive: Boolean = false,
    val attributes: List<ChannelAttribute> = listOf(),
    val targetId: String?,
    val chatType: String?,
    val sessionId: String?
) {
    fun getChannelType(): String {
        // Takes the first attribute named contextType; with none, for example an empty list, it
        // returns engagement.
        return attributes.find { it.name == "contextType" }?.value ?: ContextType.ENGAGEMENT.type
    }

    fun toChannel(): Channel {
        val userMap = mutableMapOf<String, List<User>>().also {
            // Each customer becomes a User holding only its id; null members yields an empty list.
            it["customers"] = mutableListOf<User>().apply {
                members?.customer?.forEach { customer ->
                    add(User(customer.id))
                }
            }

            // Member experts are added as given, then group experts by id; duplicates are kept.
            it["experts"] = mutableListOf<User>().apply {
                members?.expert?.forEach { customer ->
                    add(customer)
                }
                groups?.expert?.forEach { expert ->
                    add(User(expert.id))
                }
            }
        }
        return Channel(
            id = this.id,
            name = this.name,
            type = this.getChannelType(),
            creatorUserId = this.creatorUserId.orEmpty(),
            members = userMap,
            ephemeral = ephemeral,
            shouldShowTypingIndicatorFlag = experience.shouldShowTypingIndicator,
            liveSessionActive = liveSessionActive,
            experienceShortName = experience.shortName,
            targetId = this.targetId,
            chatType = this.chatType,
            sessionId = this.sessionId
        )
    }
}
