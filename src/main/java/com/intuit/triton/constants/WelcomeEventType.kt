package com.intuit.triton.constants

/**
 * Welcome event type indicating type of welcome message
 */
enum class WelcomeEventType(val type: String) {
    /**
     * Triton enhancements SDK initialized for first time on client
     */
    FIRST_TIME("first_time"),

    /**
     * Client revisiting the bot
     */
    REVISIT("revisit"),

    /**
     * Sent when the session has ended
     */
    SESSION_ENDED("session_ended")
}
