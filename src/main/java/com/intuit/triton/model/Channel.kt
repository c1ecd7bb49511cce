/*
 * Holds a channel's identity, members grouped by role, and flags, and derives from them whether a
 * live session is active.
 */
package com.intuit.triton.model

data class Channel(
    val id: String,
    val name: String? = null,
    val type: String? = null,
    val creatorUserId: String,
    val members: MutableMap<String, List<User>>? = null,
    val ephemeral: Boolean,
    val shouldShowTypingIndicatorFlag: Boolean? = false,
    private val liveSessionActive: Boolean = false,
    val experienceShortName: String,
    val targetId: String?,
    val chatType: String?,
    val sessionId: String?
) {
    
    /**
     * Only conversation-type channels can be live; for those, either the flag or any expert member
     * makes it true.
     */
    fun isLiveSessionActive(): Boolean = if (type == ContextType.CONVERSATION.type) {
        liveSessionActive || hasExperts()
    } else {
        false
    }

    /**
     * A null members map or a missing "experts" key counts as zero experts.
     */
    fun hasExperts(): Boolean =
        (members?.get("experts")?.size ?: 0) > 0
}
