package com.intuit.iip.common

/**
 * PASSWORD_REQUIRED_TIMER_LENGTH is 4 * 60000 + 30000 = 270000 ms, i.e. four and a half minutes.
 */
object GlobalConstants {
    /**
     * Authorization client preference file
     */
    const val AUTH_CLIENT_PREFERENCES_FILE_KEY = "AUTH_CLIENT_PREFERENCES"

    /**
     * Authorization client preference for tracking unique identifier
     */
    const val UNIQUE_IDENTIFIER_PREFERENCE_KEY = "uniqueIdentifier"

    /**
     * Preference for a device identifier
     */
    const val DEVICE_IDENTIFIER_PREFERENCE_KEY = "deviceIdentifier"

    /**
     * Authorization client preference for the push token
     */
    const val PUSH_TOKEN_PREFERENCE_KEY = "pushToken"

    /**
     * Event sequence ID
     */
    const val EVENT_SEQUENCE_ID = "eventSequenceId"

    /**
     * Delay in milliseconds before a password is required
     */
    const val PASSWORD_REQUIRED_TIMER_LENGTH: Long = 4 * 60 * 1000 + 30 * 1000
}
