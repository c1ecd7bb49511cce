package com.intuit.triton.utilities

import java.util.Locale

/**
 * Values the chat derives from its channel and environment for the pub/sub service and the logs.
 */
object TritonUtils {

    private const val VISIBLE_ID_CHARS = 4

    /**
     * The owner of a channel's event topic: the channel's target (the user or resource the chat is
     * about) when it has one, else the group the user chats in, else the user (auth id); the
     * channel id when none of these is known.
     */
    fun getResourceOwner(targetId: String?, channelId: String?, groupId: String?, authId: String?): String =
        listOf(targetId, groupId, authId, channelId).firstOrNull { !it.isNullOrBlank() }.orEmpty()

    /**
     * A target id as it may be logged: all but its last four characters masked, "" for none.
     */
    fun getTargetId(targetId: String?): String {
        if (targetId.isNullOrEmpty()) return ""
        val visible = minOf(VISIBLE_ID_CHARS, targetId.length / 2)
        return "*".repeat(targetId.length - visible) + targetId.takeLast(visible)
    }

    /**
     * The environment name used in pub/sub topics: lower case, letters and digits only (for
     * example "PRODUCTION" gives "production", "E2E_QA" gives "e2eqa").
     */
    fun sanitizeEnv(env: String): String =
        env.lowercase(Locale.ROOT).filter { it in 'a'..'z' || it in '0'..'9' }
}
