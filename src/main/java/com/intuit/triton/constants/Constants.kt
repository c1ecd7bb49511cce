package com.intuit.triton.constants

object Constants {
    const val INVALID_EMAIL_ERROR_STATE = "invalidEmailErrorState"

    /**
     * Countdown ticks once per second, in milliseconds.
     */
    const val MESSAGE_PROCESSING_COUNTDOWN_TICK_INTERVAL = 1_000L

    /**
     * Flags are carried as strings, so compare against these rather than booleans.
     */
    const val TRUE = "true"
    const val FALSE = "false"
    const val DEFAULT_EMAIL = "user@mail.com"
    const val DEFAULT_FIRST_NAME = "User"
    const val UNSCHEDULED = "UNSCHEDULED"
    const val EXPERT = "expert"
    const val HUMAN = "human"
    const val defaultExpertName = "Expert"
    const val EVENT_SOURCE = "android"
    const val ENVIRONMENT_PRODUCTION = "prd"
    const val ENVIRONMENT_E2E = "e2e"

    /**
     * Timeouts are whole counts, unlike the Long millisecond intervals.
     */
    const val MESSAGE_PROCESSING_DEFAULT_TIMEOUT = 45
    const val MESSAGE_DELIVERY_DEFAULT_TIMEOUT = 15

    const val GENERIC_NON_RECOVERABLE_ERROR_STATE = "genericNonRecoverableErrorState"
    const val GENERIC_RECOVERABLE_ERROR_STATE = "genericRecoverableErrorState"
    /**
     * Typing indicator shows only when scrolled at least this far; the jump-to bar uses a slightly
     * lower threshold.
     */
    const val screenPercentageScrolledToStartShowingTypingIndicator = 99
    const val screenPercentageScrolledToStartShowingJumpToBarTypingIndicator = 98

    const val WELCOME_MESSAGE = "Welcome"

    /**
     * Page size for loading messages.
     */
    const val DEFAULT_MESSAGE_LIMIT = 40

    // minimum percentage of the row/message on screen.
    // If greater, message row will be scaled/sized to this percentage. Otherwise, its 100%.
    const val messageWidthStandardPercentage = 0.7f
    /**
     * Width used when a row is not scaled down to the standard share.
     */
    const val messageWidthFullPercentage = 1f

    // Composer
    const val MESSAGE_INPUT_CHARACTER_LIMIT = 2048

    // custom data
    const val cardinality = "cardinality"
    /**
     * Used when custom data gives no cardinality value.
     */
    const val defaultCardinality = "oneToMany"
    const val enableTypingIndicator = "enableTypingIndicator"
    const val ephemeral = "ephemeral"
    /**
     * Keys read from custom data to pick out PII payloads.
     */
    const val piiDataTypeKey = "json"
    const val piiDataNameKey = "pii"

    // ActionLink Action Ids
    const val ACTION_REPORT_SRF = "report-srf"
    /**
     * Action ids compared against incoming action links, so spelling and case must match exactly.
     */
    const val ACTION_APOLLO_FEEDBACK = "ApolloFeedback"
    const val FRF_TYPE = "frf"

    // Broadcast Messages Topics
    const val EVENT_LOG_TOPIC_MESSAGE_ADD = "EVENT_MESSAGE_ADD"

    // Event Log Data
    const val EMPTY = ""
    /**
     * Key for the delivery id in event log data.
     */
    const val DELIVERY_ID = "deliveryId"
    const val CONNECTED = "CONNECTED"
    const val STRING_TYPE = "String"

    // a type of queue from chat
    const val PRE_PROCESSING_QUEUE = "PRE_PROCESSING_QUEUE"

    // sender
    const val INBOUND = "INBOUND"

    /*
        - show message not found error should the response from queue had no delivery Id matched
          that of our message
     */
    const val MESSAGE_WITHOUT_DELIVERY_ID_ERROR = "Message must have deliveryId"
    /**
     * Shown when the queue response has no delivery id matching ours.
     */
    const val MESSAGE_NOT_FOUND_ERROR = "Message does not belong to this user"

    // alt sourcing
    const val ALT_SOURCING_SNACKBAR_DURATION = 4_000 // it's used as milliseconds
    /**
     * Joins alternate sourcing values when printed.
     */
    const val ALT_SOURCING_PRINT_DELIMITER = ","

    // orderedList include Html tag <ol>
    const val HTML_TAG_ORDERED_LIST = "<ol>"
    /**
     * List items are matched by tag name without angle brackets.
     */
    const val HTML_TAG_LIST_ITEM = "li"

    // feedback survey
    const val FEEDBACK_SURVEY_MAX_INPUT_CHARS = 1_000
    /**
     * Milliseconds, like the other snackbar durations.
     */
    const val FEEDBACK_SURVEY_SUBMIT_CONFIRMATION_DURATION = 4_000

    // extension
    const val CONTEXT_ID = "contextId"
    /**
     * Keys of the extension context.
     */
    const val CONTEXT_TYPE = "contextType"
    const val CONTEXT_USER_TYPE = "contextUserType"
    const val EXTENSION_SNACKBAR_DURATION = 4_000 // it's used as milliseconds
    /**
     * Milliseconds before an extension message is sent.
     */
    const val EXTENSION_SEND_MESSAGE_DELAY = 1_000L
}
