package com.intuit.conversation.v2.core.data.mapper

import com.intuit.conversation.v2.core.data.User

/**
 * Converts a native [User] into a [com.intuit.conversation.v2.User] proto
 * suitable for sending across the wire.
 */
fun User.toProtobuf(): com.intuit.conversation.v2.User {
    // Every field is copied as it is, so a display name built by the fallback is sent back as a
    // real display name.
    return com.intuit.conversation.v2.User.newBuilder()
        .setUserId(this.userId)
        .setDisplayName(this.displayName)
        .setFirstName(this.firstName)
        .setLastName(this.lastName)
        .setImageUrl(this.imageUrl)
        .setTitle(this.title)
        .setBio(this.bio)
        .setIsBot(this.isBot)
        .addAllUtterances(this.utterances)
        .build()
}
