/*
 * Defines the string keys that name analytics event fields, all as compile-time constants.
 * Top-level keys cover context, contact, screen, object and event sender fields. The nested
 * TritonEventKeys object groups the triton_ prefixed keys for event details, identifiers, locale
 * and timestamps.
 */
package com.intuit.triton.analytics

object AnalyticsKeys {
    const val contextAuthId = "context_auth_id"
    const val beaconEvent = "beaconEvent"

    const val contactId = "contact_id"

    const val screenObjectState = "screen_object_state"
    /**
     * The Kotlin name objectKey differs from its key, which is the bare word "object".
     */
    const val objectKey = "object"

    const val platform = "platform"
    const val tritonExperience = "triton_experience"
    const val scopeArea = "scope_area"
    const val eventSenderVersion = "event_sender_version"
    const val eventSenderName = "event_sender_name"
    const val eventSenderPurpose = "event_sender_purpose"

    const val screen = "screen"
    const val action = "action"
    const val objectDetail = "object_detail"
    /**
     * The ui_ prefixed keys exist beside screen, action and object_detail above as separate keys;
     * neither set replaces the other.
     */
    const val uiObject = "ui_object"
    const val uiAction = "ui_action"
    const val uiObjectDetail = "ui_object_detail"

    /**
     * Nested object, so these keys are reached as AnalyticsKeys.TritonEventKeys followed by the
     * constant name.
     */
    object TritonEventKeys {
        const val tritonEventId = "triton_event_id"
        const val tritonMessageType = "triton_message_type"
        const val tritonComponent = "triton_component"
        const val tritonComponentTitle = "triton_component_title"
        const val tritonComponentValue = "triton_component_value"
        const val tritonAction = "triton_action"
        const val tritonActionValue = "triton_action_value"
        const val txnId = "txn_id"

        const val tritonInvokeMessage = "triton_invoke_message"
        const val tritonExperienceId = "triton_experienceid"
        const val tritonChannelId = "triton_channel_id"
        const val tritonComponentIndex = "triton_component_index"

        const val tritonMessageId = "triton_message_id"
        const val tritonSessionId = "triton_session_id"
        /**
         * This key shares its Kotlin name with AnalyticsValues.tritonTaxonomyVersion; this one is
         * the field key, and that one holds the value "2.0".
         */
        const val tritonTaxonomyVersion = "triton_taxonomy_version"
        const val tritonSdkVersion = "triton_sdk_version"

        const val tritonAppId = "triton_app_id"
        const val tritonLocale = "triton_locale"
        /**
         * Timestamp seconds and nanos have their own keys, tritonTsSeconds and tritonTsNanos.
         */
        const val tritonTsSeconds = "triton_ts_seconds"
        const val tritonIsMobile = "triton_is_mobile"
        const val tritonTsNanos = "triton_ts_nanos"
    }
}
