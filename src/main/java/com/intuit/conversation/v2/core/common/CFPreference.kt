/*
 * Named string keys for stored preferences, read through the key property.
 */
package com.intuit.conversation.v2.core.common

internal enum class CFPreference(val key: String) {
    DAY_NIGHT_MODE("day.night.mode.key"),
    CHAT_SOUNDS_ENABLED("chat.sounds.enabled.key"),
    /**
     * The %s in this key must be filled in with String.format before it names a preference.
     */
    FORMAT_STRING_CHANNEL_VIEWED_TIMESTAMP("channel.%s.read.timestamp"),
    SESSION_DURATION_TIME("cf.last.session.duration.time"),
    LAST_INTERACTION_TIME("cf.last.interaction.time"),
    SESSION_ID("cf.session.id");
}
