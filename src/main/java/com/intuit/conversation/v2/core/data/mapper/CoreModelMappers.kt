/*
 * Maps conversation proto messages for users, channels and organizations into the core module's
 * native data classes. Organization mapping converts each member through the user mapper, and the
 * channel mapper reads that mapped organization to name a DM after its other member, so the
 * organization must be mapped before its channels. The latest message and the update timestamp are
 * converted by mappers from other packages.
 */
package com.intuit.conversation.v2.core.data.mapper

import com.intuit.conversation.v2.ChannelType
import com.intuit.conversation.v2.chat.data.mapper.toDomainModel
import com.intuit.conversation.v2.core.data.Channel
import com.intuit.conversation.v2.core.data.Organization
import com.intuit.conversation.v2.core.data.User
import com.intuit.conversation.v2.network.toDomainModel

/**
 * Converts a [com.intuit.conversation.v2.User] proto into a pure native
 * [User] used by our core module.
 */
fun com.intuit.conversation.v2.User.toDomainModel(): User {
    // A blank display name falls back to first and last name joined by a space, e.g. first "A",
    // last "B" gives "A B"; if both are empty the result is a single space.
    return User(
        userId = userId,
        displayName = if (displayName.isNotBlank()) displayName else "$firstName $lastName",
        firstName = firstName,
        lastName = lastName,
        imageUrl = imageUrl,
        title = title,
        bio = bio,
        isBot = isBot,
        utterances = utterancesList
    )
}

fun com.intuit.conversation.v2.Channel.toDomainModel(
    currentUserId: String,
    organization: Organization,
    detectPiiFlag: Boolean = true
): Channel {

    // The channel must contain a member other than the current user; for DMs that
    // member is looked up in the organization. Either lookup throws if nothing matches.
    val otherUserId = memberIdsList.first { it != currentUserId }
    // A DM takes the other member's display name, so each side sees the peer's name; every other
    // channel type keeps the proto's own name.
    val channelDisplayName = if (this.channelType == ChannelType.DM) {
        val otherUser = organization.members.first { it.userId == otherUserId }
        otherUser.displayName
    } else name
    // usePiiSecureSend is true only when the "useSecureSend" metadata value reads "true", ignoring
    // case; a missing key gives false.
    return Channel(
        channelId = this.channelId,
        type = when (this.channelType) {
            // Every type other than DM, including values this mapper does not know, becomes
            // PRIVATE_GROUP.
            ChannelType.DM -> Channel.Type.DM
            else -> Channel.Type.PRIVATE_GROUP
        },
        name = channelDisplayName,
        unreadCount = unreadCount,
        memberIds = memberIdsList,
        isDeleted = isDeleted,
        latestMessage = latestMessage.toDomainModel(
            this.channelId,
            currentUserId,
            emptyList()
        ),
        lastUpdated = lastUpdated.toDomainModel(),
        detectPiiFlag = detectPiiFlag,
        usePiiSecureSend = this.channelControlMetadataMap["useSecureSend"]?.toBoolean() ?: false
    )
}

fun com.intuit.conversation.v2.Organization.toDomainModel(): Organization {
    return Organization(
        orgId = this.orgId,
        members = this.membersList.map { it.toDomainModel() }
    )
}
