/*
 * Holds the string vocabulary of the analytics events. Key names the map entries, Constant pairs a
 * fixed key with its value, and the other enums supply the values that Analytics.sendEvent and
 * ChatAnalyticsUtil write under those keys. Each enum keeps its wire string in a constructor
 * field, so callers read .key or .value rather than the enum name. Renaming an entry changes
 * nothing that is sent, but editing its string changes the event data for every caller.
 */
package com.intuit.conversation.v2.analytics

object Property {

    /**
     * These strings become the keys of the map given to ConversationFramework.sendAnalyticsEvent.
     * Two entries sharing a string would overwrite each other in that map, so each string must
     * stay distinct.
     */
    enum class Key(val key: String) {
        OBJECT("object"),
        ACTION("action"),
        SCREEN("screen"),

        // Other used properties
        REALM_ID("realm_id"),
        APP_ID("cf_app_id"),
        SESSION_ID("cf_session_id"),

        // CF props
        SDK_VERSION("cf_sdk_version"),

        TS_SECONDS("cf_ts_seconds"),
        TS_NANOS("cf_ts_nanos"),

        LOCALE("cf_locale"),

        // screen specific
        CHANNEL_ID("cf_channel_id"),
        INVOKE_MESSAGE("cf_invoke_message"),

        MESSAGE_TYPE("cf_message_type"),
        MESSAGE_ID("cf_message_id"),

        COMPONENT("cf_component"),
        COMPONENT_TITLE("cf_component_title"),
        COMPONENT_INDEX("cf_component_index"),
        COMPONENT_VALUE("cf_component_value"),

        UI_ACTION("ui_action"),
        CF_ACTION("cf_action"),
        CF_ACTION_VALUE("cf_action_value"),

        CAROUSEL_TYPE("cf_carousel_type"),
        CAROUSEL_INDEX("cf_carousel_index"),

        //Paging
        PAGE("cf_page"),
        PAGE_SIZE("cf_page_size")
    }

    /**
     * Analytics.sendEvent writes all four of these into every event, taking both the key and the
     * value from the entry, so editing one changes every event at once.
     */
    enum class Constant(val key: String, val value: String) {
        SENDER_NAME("event_sender_name", "cf-client"),
        SENDER_PURPOSE("event_sender_purpose", "conversations"),
        ECS_VERSION("ecs_version", "4.0"),
        TAXONOMY_VERSION("cf_taxonomy_version", "1.1")
    }

    /**
     * Passed as the first argument of Analytics.sendEvent and stored under Key.OBJECT. Several
     * strings repeat Screen values, so the same text can appear as both object and screen.
     */
    enum class Object(val value: String) {
        SESSION("session"),
        PAGE("page"),
        FRAMEWORK("framework"),
        MESSAGE("message"),
        SUGGESTED_RESPONSE("suggested_response"),
        INPUT_BAR("input_bar"),
        CHAT_HISTORY("chat_history"),
        CONNECTION_STATUS("connection_status"),
        SEND_MESSAGE("send_message"),
        STARTUP("startup"),
        INBOX("inbox"),
        DM_CREATE("dm_channel_creation"),
        GROUP_CREATE("group_channel_creation"),
        CHANNEL_CREATE("channel_creation"),
        PII_WARNING("pii_warning"),
        SECURE_FORM("secure_form"),
        SERVICE_DOWN("service_down")
    }

    enum class Action(val value: String) {
        STARTED("started"),
        LAUNCHED("launched"),
        CLOSED("closed"),
        INIT("init"),
        RESET("reset"),
        INTERACTED("interacted"),
        PAGED("paged"),
        RETRIED("retried"),
        TRIGGERED("triggered"),
        CHANNEL_SELECTED("channel_selected"),
        USER_SELECTED("user_selected"),
        USER_REMOVED("user_removed")
    }

    /**
     * NONE maps to the empty string, so an event sent with it still carries the screen key, just
     * with no text.
     */
    enum class Screen(val value: String) {
        NONE(""),
        INBOX("inbox"),
        CHAT("chat"),
        DM_CREATE("dm_channel_creation"),
        GROUP_CREATE("group_channel_creation"),
        GROUP_NAME_CREATE("group_name_channel_creation"),
        CHANNEL_DETAILS("channel_details")
    }

    /**
     * CarouselType copies four of these strings, so changing them here also changes the carousel
     * values.
     */
    enum class MessageType(val value: String) {
        TEXT_MESSAGE("text_message"),
        GENERIC_CARD("generic_card"),
        COMPACT_CARD("compact_card"),
        LIST_CARD("list_card"),
        VERTICAL_BAR_CHART("vertical_bar_chart"),
        LINE_CHART("line_chart"),
        CHANNEL_CONTROL("channel_control_message"),
        MULTIMEDIA("multimedia_message"),
        IMPORTANT_NUMBER("important_number_card"),
        HORIZONTAL_BAR_CHART("horizontal_bar_chart"),
        INVOICE_CARD("invoice_card"),
        CAROUSEL("carousel")
    }


    enum class Component(val value: String) {
        NONE("none"),
        MESSAGE_BUTTON("message_button"),
        IMAGE("image"),
        VIDEO("video"),
        LIST_ITEM("list_item"),
        VIEW_MORE("view_more"),
        CHART_ITEM("chart_item"),
        MICROPHONE("microphone"),
        SEND_BUTTON("send_message_button"),
        MENU_BUTTON("menu_button"),
        RETRY_BUTTON("retry_button"),
        CREATE_GROUP_BUTTON("create_group_button"),
        THUMBNAIL_X_BUTTON("thumbnail_cross_button"),
        CHECKMARK_OPTION("checkmark_option"),
        CREATE_BUTTON("create_button"),
        FALLBACK_HELP_BUTTON("fallback_help_button")
    }

    /**
     * CLICKED is the only value; ChatAnalyticsUtil writes it under ui_action for button taps.
     */
    enum class UIAction(val value: String) {
        CLICKED("clicked")
    }

    enum class CFAction(val value: String) {
        NONE("none"),
        DEEPLINK("deeplink"),
        WEBVIEW("webview"),
        POSTBACK("postback"),
        SECURE_FORM("secureform")
    }

    /**
     * The non-NONE entries read their strings from MessageType when this enum is initialized,
     * keeping both in step. NONE is the empty string, like Screen.NONE.
     */
    enum class CarouselType(val value: String) {
        NONE(""),
        COMPACT_CARD(MessageType.COMPACT_CARD.value),
        GENERIC_CARD(MessageType.GENERIC_CARD.value),
        IMPORTANT_NUMBER(MessageType.IMPORTANT_NUMBER.value),
        INVOICE_CARD(MessageType.INVOICE_CARD.value)
    }

    /**
     * Sent as the component value for Component.MICROPHONE. DENIED reports the permission state
     * rather than an on/off toggle.
     */
    enum class MicrophoneComponent(val value: String) {
        ON("on"),
        OFF("off"),
        DENIED("permission_disabled")
    }

    /**
     * Mixes two kinds of value: the pii_ entries name a data type, while YES, NO and DISMISS are
     * written by the PII warning methods of ChatAnalyticsUtil.
     */
    enum class PiiComponentValue(val value: String) {
        EIN("pii_ein"),
        SSN("pii_ssn"),
        BANK_ACCOUNT("pii_bank_account"),
        CREDIT_CARD("pii_credit_card"),
        YES("yes"),
        NO("no"),
        DISMISS("dismiss")
    }

    /**
     * The two secure-send strings are camelCase, unlike the rest; the sent text is exactly what is
     * written here.
     */
    enum class PiiComponent(val value: String) {
        SECURE_SEND_DISABLED("secureSendDisabled"),
        SECURE_SEND_ENABLED("secureSendEnabled"),
        SEND_BUTTON("send_button"),
        DISMISS_BUTTON("dismiss_button")
    }
}
