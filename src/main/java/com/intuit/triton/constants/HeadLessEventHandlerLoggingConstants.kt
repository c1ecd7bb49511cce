/*
 * Collects the log tag, event names and field keys for headless event logging. Event names come in
 * successful, failed and exception variants for subscription, background subscription, unsubscribe
 * and background unsubscribe, plus received error, parsing and null-data events. The last group
 * holds field keys and their default values.
 */
package com.intuit.triton.constants

object HeadLessEventHandlerLoggingConstants {
    const val LOG_TAG = "TRITON_HEADLESS_EVENT_HANDLER"

    /**
     * Background subscription names share the TRITON_HEADLESS_ICE prefix used by the plain
     * subscription names further down.
     */
    const val BACKGROUND_SUBSCRIPTION_SUCCESSFUL = "TRITON_HEADLESS_ICE_BACKGROUND_SUBSCRIPTION_SUCCESSFUL"
    const val BACKGROUND_SUBSCRIPTION_FAILED = "TRITON_HEADLESS_ICE_BACKGROUND_SUBSCRIPTION_FAILED"
    const val BACKGROUND_SUBSCRIPTION_EXCEPTIONED = "TRITON_HEADLESS_ICE_BACKGROUND_SUBSCRIPTION_EXCEPTIONED"

    /**
     * Background unsubscribe names start with TRITON_BACKGROUND_HEADLESS_MAIN, while plain
     * unsubscribe names start with HEADLESS_MAIN only.
     */
    const val BACKGROUND_UNSUBSCRIBE_SUCCESSFUL = "TRITON_BACKGROUND_HEADLESS_MAIN_UNSUBSCRIBE_SUCCESSFUL"
    const val BACKGROUND_UNSUBSCRIBE_FAILED = "TRITON_BACKGROUND_HEADLESS_MAIN_UNSUBSCRIBE_FAILED"
    /**
     * Kept separate from the plain failed name, so a null subscription can be told apart from
     * other failures.
     */
    const val BACKGROUND_UNSUBSCRIBE_FAILED_NULL_SUBSCRIPTION = "TRITON_BACKGROUND_HEADLESS_MAIN_UNSUBSCRIBE_FAILED_NULL_SUBSCRIPTION"
    const val BACKGROUND_UNSUBSCRIBE_EXCEPTIONED = "TRITON_BACKGROUND_HEADLESS_MAIN_UNSUBSCRIBE_EXCEPTIONED"

    const val SUBSCRIPTION_SUCCESSFUL = "TRITON_HEADLESS_ICE_SUBSCRIPTION_SUCCESSFUL"
    const val SUBSCRIPTION_FAILED = "TRITON_HEADLESS_ICE_SUBSCRIPTION_FAILED"
    const val SUBSCRIPTION_EXCEPTIONED = "TRITON_HEADLESS_ICE_SUBSCRIPTION_EXCEPTIONED"

    // An error event was received
    const val EVENT_ERROR = "HEADLESS_MAIN_EVENT_ERROR_RECEIVED"
    // data json parsing failed
    const val EVENT_PARSING_EXCEPTIONED = "HEADLESS_MAIN_EVENT_PARSING_EXCEPTIONED"
    // Data returned as null
    const val EVENT_WITH_NULL_DATA = "HEADLESS_MAIN_EVENT_WITH_NULL_DATA"

    // Exception while unsubscribing from the subscription
    const val UNSUBSCRIBE_EXCEPTIONED = "HEADLESS_MAIN_UNSUBSCRIBE_EXCEPTIONED"
    // Unable to unsubscribe
    const val UNSUBSCRIBE_FAILED = "HEADLESS_MAIN_UNSUBSCRIBE_FAILED"
    // Unsubscribed successfully
    const val UNSUBSCRIBE_SUCCESSFUL = "HEADLESS_MAIN_UNSUBSCRIBE_SUCCESSFUL"

    const val INTERACTION_ID = "interactionId"
    const val TX_ID = "txId"

    /**
     * Default values paired with the interactionId and txId keys above.
     */
    const val DEFAULT_INTERACTION_ID = "NULL_INTERACTION_ID"
    const val DEFAULT_TX_ID = "NULL_TX_ID"
    const val EXCEPTION = "exception"
}
