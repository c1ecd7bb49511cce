/*
 * Holds compile-time string constants in one object: action names, key names, failure values, and
 * values for load and event types. The groups are set apart only by comments, and nothing in the
 * types ties a failure value to a key, so callers must pair them themselves. As const val, each
 * value is inlined where it is used, so a change takes effect only after dependent code is
 * recompiled.
 */
package com.intuit.triton.constants

object PerformanceConstants {

    // Action names
    const val PROCESSING_INDICATOR = "triton_android_processing_indicator"
    /**
     * All five action names share the triton_android_ prefix.
     */
    const val WIDGET_LOAD = "triton_android_widget_load"
    const val SECURE_SEND = "triton_android_secure_send_message"
    const val REFRESH_OLDER_MESSAGES = "triton_android_refresh_older_messages"
    const val SEND_ICE_EVENT = "triton_android_send_ice_event"

    // Widget ids
    const val TRITON_WIDGET_ID = "Intuit.collab.conv.tritonandroid"

    // Key Constants
    const val INTERACTION_FAILURE_CATEGORY = "errorCategory"
    const val INTERACTION_FAILURE_CODE = "errorCode"
    const val INTERACTION_CONTEXT_TYPE = "contextType"
    /**
     * Holds the same string as TritonWidgetActionDataKeys.widgetId, but the two are separate
     * constants, so changing one does not change the other.
     */
    const val INTERACTION_WIDGET_ID = "widgetId"
    const val FLOW_TYPE_KEY = "flow"
    const val KEY_INTERACTION_NAME = "interactionName"

    // Failure Types
    const val INTERACTION_FAILURE_AT_CHANNEL_SUBSCRIPTION = "triton_failure_channel_subscription"
    const val INTERACTION_FAILURE_AT_CREATE_SESSION_EXCEPTION = "triton_failure_create_session_exception"
    const val INTERACTION_FAILURE_AT_GET_CHANNEL_IS_NULL = "triton_failure_channel_is_null"
    const val INTERACTION_FAILURE_AT_SECURE_SEND_API_ERROR_OR_EXCEPTION = "triton_failure_secure_send_api_error_or_exception"
    const val INTERACTION_FAILURE_AT_ESTABLISH_CHANNEL = "triton_failure_establish_channel"
    /**
     * Unlike the other failure values, this one and the next lack the triton_failure_ prefix and
     * are named as codes.
     */
    const val INTERACTION_FAILURE_AT_MESSAGE_FAILED_TO_SENT_CODE = "not_sent"
    const val INTERACTION_FAILURE_AT_MESSAGE_FAILED_TO_DELIVER_CODE = "not_delivered"
    const val INTERACTION_FAILURE_AT_MESSAGE_FAILED_TO_PUBLISH_EXCEPTION = "triton_failure_message_failed_to_publish_exception"
    const val INTERACTION_FAILURE_AT_WELCOME_MESSAGE_NOT_PUBLISH = "triton_failure_welcome_message_not_publish"
    const val INTERACTION_FAILURE_AT_LOAD_INITIAL_MESSAGES = "triton_failure_load_initial_messages"
    const val INTERACTION_FAILURE_AT_MESSAGE_ADD_FAILED = "triton_failure_message_add_failed"
    const val INTERACTION_FAILURE_AT_MESSAGE_ADD_FAILED_MESSAGE_OR_ID_NULL = "triton_failure_message_add_failed_message_or_id_null"
    /**
     * Named as a stop rather than a failure, and its value uses triton_processing_ instead of
     * triton_failure_.
     */
    const val INTERACTION_PROCESSING_STOPPED_AT_NEW_MESSAGE = "triton_processing_stopped_at_new_message"
    const val INTERACTION_FAILURE_AT_PROCESSING_TIMEOUT = "triton_failure_processing_timeout"
    const val INTERACTION_FAILURE_AT_PROCESSING_ERROR = "triton_failure_processing_error"
    const val INTERACTION_FAILURE_AT_REFRESH_OLDER_MESSAGES_ERROR = "triton_failure_refresh_older_message_error"

    // Values for Load Types
    const val WIDGET_LOAD_VALUE_LAUNCH = "launch"
    const val WIDGET_LOAD_VALUE_RETRY = "retry"

    const val SEND_ICE_EVENT_TYPE_WELCOME = "welcome"
    const val SEND_ICE_EVENT_TYPE_MESSAGE_ADD = "message_add"
    const val SEND_ICE_EVENT_TYPE_RETRY_MESSAGE_ADD = "retry_message_add"
    const val SEND_ICE_EVENT_TYPE_SESSION_END_REQUESTED = "session_end_requested"

}
