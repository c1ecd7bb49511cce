/*
 * Each enum constant supplies its own fixed duration as an Interval: 30 minutes, 180 seconds, 15
 * minutes and 1 second. Callers read interval without knowing which unit was used.
 */
package com.intuit.conversation.v2.core.common

/**
 * Describe various time intervals used in the conversation platform.
 */
enum class TimeConstants {
    SESSION_EXPIRE_LIMIT {
        override val interval = 30.minutes
    },
    RELATED_MESSAGE_SECONDS {
        override val interval = 180.seconds
    },
    POST_TIMESTAMP_MINUTES {
        override val interval = 15.minutes
    },
    TYPING_INDICATOR_MIN_SECONDS {
        override val interval = 1.seconds
    };

    abstract val interval: Interval<TimeUnit>
}
