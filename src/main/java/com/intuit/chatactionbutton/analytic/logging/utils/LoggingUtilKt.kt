/*
 * Builds log event names, either by joining a prefix and a topic with a colon or by plain
 * concatenation.
 */
@file:JvmName("LoggingUtilKt")

package com.intuit.chatactionbutton.analytic.logging.utils

internal fun getLogEvent(genericPrefix: String, topicName: String?): String {
    // A null topic gives the bare prefix; ("A", "b") gives "A:b".
    return if (topicName != null) "$genericPrefix:$topicName" else genericPrefix
}

internal fun getLogEvent(genericPrefix: String, suffix: Long): String {
    return getLogEvent(genericPrefix, suffix.toString())
}

/**
 * No separator is added, so ("X_", "OPEN") gives "X_OPEN".
 */
internal fun getLogEventName(prefix: String, event: String): String {
    return "$prefix$event"
}
