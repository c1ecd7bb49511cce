/*
 * Lists the attribute keys that metrics events carry, each entry pairing an enum constant with the
 * string key sent for it. Constants serve as map keys in MetricsContext, so two constants with the
 * same string still count as separate attributes there.
 */
package com.intuit.spc.authorization.analytics

/**
 * No entry passes a second argument, so segmentValue equals value for every constant.
 */
enum class MetricsAttributeName(
    val value: String,
    /**
     * Key used for the same attribute in the segment-style event map; the same as [value] unless
     * an entry names a different one.
     */
    val segmentValue: String = value,
) {

    /**
     * Several string keys differ from the constant names; for example, EVENT_CATEGORY is sent as
     * event_class and SCREEN_ID as screen.
     */
    EVENT_CATEGORY("event_class"),
    SCREEN_ID("screen"),
    UI_ELEMENT_ID("object"),
    UI_ELEMENT_VALUE("object_detail"),
    /**
     * Some keys carry dotted prefixes such as event.properties. or event., written into the string
     * as is.
     */
    UI_ELEMENT_TEXT("event.properties.ui_element.text"),
    ERROR_DOMAIN("error_type"),
    ERROR_CODE("error_code"),
    ERROR_DESCRIPTION("error_description"),
    ERROR_DETAIL("error_detail"),
    ERROR_FILE("error_file"),
    ERROR_LINE("error_line"),
    CONSENT_ID("event.properties.consent_id"),
    IDENTIFIER_FIRST("idfirst"),
    KNOWN_DEVICE("known_device"),
    SELECT_ACCOUNT_NUMBER_OF_ACCOUNTS("idfirst_num_accounts"),
    /**
     * The key progressive_sign_up does not repeat the constant name MINIMAL.
     */
    MINIMAL("progressive_sign_up"),
    BIOMETRIC_AUTH_AVAILABLE("biometric_auth_available"), // specifies if biometric authentication is available on the user's device
    PHONE_VERIFICATION_SUPPORTED("phone_verification_supported"), //whether or not phone verification is supported
    CHALLENGE_TYPE("challenge_type"),
    AUTO_FILLED("autofilled"),
    FIDO("fido"),
    /**
     * Shares the string success with RISK_PROFILER_SESSION_ID_RETRIEVAL_STATUS.
     */
    FIDO_SUCCESS("success"),
    VIEW_LOAD_COUNT("event.properties.view_load_count"),
    TIME_MEASUREMENT("duration"),
    NETWORK_TYPE("network_type"),
    APP_WAS_BACKGROUNDED("backgrounded"),
    PAUSED("paused"),
    TOP_ACTIVITY("top_activity"),
    RISK_PROFILER_SESSION_ID_RETRIEVAL_STATUS("success"), // added with the same key an above
    BIOMETRIC_AUTH_SUGGESTION_EVALUATION_RESULT("result"),
    /**
     * Shares the string reason with REASON.
     */
    BIOMETRIC_AUTH_SUGGESTION_EVALUATION_REASON("reason"),
    BIOMETRIC_AUTH_SUGGESTION_EVALUATION_MODE("mode"),
    BIOMETRIC_AUTH_SUGGESTION_EVALUATION_DEVICE_PASSCODE_ENABLED("device_passcode_enabled"),
    PSEUDONYM_ID("pseudonym_id"),
    OFFERING_ID("offering_id"),
    /**
     * Sent as event_sender_version, in the same event_sender_ family as the keys from
     * EVENT_SENDER_PURPOSE to EVENT_SENDER_PATH.
     */
    LIBRARY_VERSION("event_sender_version"),
    SERVER_STATUS_CODE("event.server_status_code"),
    EVENT_AUTH_STATE("event.auth_state"),
    MIGRATION_FROM_VERSION("migration_from_version"),
    MIGRATION_TO_VERSION("migration_to_version"),
    MARKETING_CONSENT_PREFERENCE_SHOWN("event.marketing_consent_preference_shown"),
    MARKETING_CONSENT_PREFERENCE_COUNTRY("event.marketing_consent_preference_country"),
    MARKETING_CONSENT_GIVEN("event.marketing_consent_given"),
    RSS_FAILURE_CODE("event.properties.risk_profiling_error"),
    EVENT_SENDER_PURPOSE("event_sender_purpose"),
    EVENT_SENDER_NAME("event_sender_name"),
    EVENT_SENDER_ALIAS("event_sender_alias"),
    EVENT_SENDER_PATH("event_sender_path"),
    /**
     * This attribute is sent as action, apart from the event name itself, which MetricsContext
     * passes to the broadcaster separately.
     */
    EVENT_NAME("action"),
    CAPTCHA_CONTEXT("event.properties.captcha_context"),
    SCOPE_AREA("scope_area"),
    SUPPORTED_BIOMETRIC_TYPES("supported_biometric_types"), // specifies the supported type of biometric authentication
    FIDO_TYPE("fido_type"), // specifies the fido authentication type
    STACK_TRACE("stack_trace"),
    ACCOUNT_INFO_SIGN_OUT_CONFIRMATION_MSG("sign_out_confirmation_message"),
    IVID("ivid"),
    POLICIES("policies"),
    TARGET_AAL("target_aal"),
    API_PATH("api_path"),
    API_NAME("api_name"),
    HTTP_STATUS_CODE("http_status_code"),
    /**
     * Sent under the short key tid.
     */
    TRANSACTION_ID("tid"),
    FLOW_ID("intuit_flowid"), // device flow ID
    REMOTE_SIGN_IN_POLLING_REF("polling_ref"),
    REMOTE_SIGN_IN_DENY_REASON("remote_sign_in_deny_reason"),
    /**
     * Same string as BIOMETRIC_AUTH_SUGGESTION_EVALUATION_REASON, so both constants produce a
     * reason key.
     */
    REASON("reason"),
    REALM_ID("realm_id"),
    USER_CONTEXT_REALM_ID("user_context_realm_id"),
    WEB_USER_ID_PSEUDONYM("web_pseudonym_id"),
    APP_SSO_SOURCE_APP("app_sso_source_app"),
    APP_SSO_DESTINATION_APP("app_sso_destination_app"),
    IS_CONFIGURED_RESOURCE("is_configured_resource"),
    EXPERIMENT_IDS("experiment_ids"),
    EXPERIMENT_PLATFORM("experiment_platform"),
    IDENTITY_SERVICE_API_VERSION("identity_service_api_version"),
    IDENTITY_SERVICE_API_TESTING_CONFIGURATION_VERSION("identity_service_api_testing_configuration_version"),
    REMOTE_CONFIGURATION_FILE_VERSION("remote_configuration_file_version"),
    TARGETED_REMOTE_CONFIGURATION_FILE("targeted_remote_configuration_file"),
    ACCESS_TOKEN_DURATION("access_token_duration"),
    REFRESH_TOKEN_DURATION("refresh_token_duration"),
    KBA_EXPERIENCE_TYPE("kba_experience_type"),
    /**
     * A new constant needs only its string; segmentValue then defaults to that same string.
     */
    COMPONENT_ARCHITECTURE("component_architecture")
}
