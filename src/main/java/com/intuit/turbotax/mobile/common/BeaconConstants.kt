/*
 * Holds the string keys and fixed values used to build beacon event payloads. Key holds field
 * names and Value holds the literal strings placed in those fields. Each entry is a compile-time
 * constant, so callers get the literal inlined at build time and must be rebuilt when one changes.
 * EventType gives a second set of action strings as an enum, whose value property, not its name,
 * carries the lowercase text. A key and a value with the same constant name are separate entries
 * that callers pair themselves.
 */
package com.intuit.turbotax.mobile.common

object BeaconConstants {
    /**
     * Field names for the payload. Most are snake_case, but USER_ID and MARKETING_CLOUD_VISITOR_ID
     * are camelCase and ADOBE_ANALYTICS holds words with a space, so copy each string exactly
     * rather than deriving it from the constant name.
     */
    object Key {
        const val EVENT_NAME = "event_name"
        const val EVENT_CLASS = "event_class"
        const val EVENT_SENDER_NAME = "event_sender_name"
        const val EVENT_SENDER_VERSION = "event_sender_version"
        const val EVENT_SENDER_ALIAS = "event_sender_alias"
        const val EVENT_SENDER_PATH = "event_sender_path"
        const val EVENT_SENDER_PURPOSE = "event_sender_purpose"
        const val ALIAS = "alias"
        const val UI_OBJECT = "ui_object"
        const val UI_OBJECT_DETAIL = "ui_object_detail"
        const val UI_ACCESS_POINT = "ui_access_point"
        const val UI_ACTION = "ui_action"
        const val NAME = "name"
        const val ACTION = "action"
        const val ACTION_DETAIL = "action_detail"
        const val OBJECT = "object"
        const val OBJECT_DETAIL = "object_detail"
        const val SCREEN_OBJECT_STATE = "screen_object_state"
        const val VERSION = "version"
        const val PERSONALIZATION_IDS = "personalization_ids"
        const val PAGE_HIERARCHY = "page_hierarchy"
        const val PAGE_EXPERIENCE = "page_experience"
        const val PAGE_LANGUAGE = "page_language"
        const val PLATFORM = "platform"
        const val SCREEN = "screen"
        const val SCOPE_AREA = "scope_area"
        const val SCOPE = "scope"
        const val SUB_SCOPE_AREA = "sub_scope_area"
        const val AUTH_ID = "auth_id"
        const val LOCALE = "locale"
        const val APPLICATION_LOCALE = "application_locale"
        const val ECS_VERSION = "ecs_version"
        const val ORG = "org"
        const val USER_ID = "userId"
        const val PURPOSE = "purpose"
        const val SKU = "sku"
        const val ERROR_CODE = "error_code"
        const val ERROR_DETAILS = "error_details"
        const val ERROR_TYPE = "error_type"
        const val ADOBE_ANALYTICS = "Adobe Analytics"
        const val MARKETING_CLOUD_VISITOR_ID = "marketingCloudVisitorId"
        const val CART_VALUE = "cart_value"
        const val IVID = "ivid"
        const val IS_FFA = "is_ffa"
        const val PRIORITY_CODE = "priority_code"
        const val CAMPAIGN = "campaign"
        const val PSEUDONYM_ID = "pseudonym_id"
    }

    /**
     * Literal field values. Some strings repeat under two names: EVENT_CLASS and
     * EVENT_CLASS_USER_ACTION both hold user_action, and SUBMITTED and ACTION_SUBMITTED both hold
     * submitted. Editing one of a pair leaves the other unchanged.
     */
    object Value {
        const val EVENT_CLASS = "user_action"
        const val INFORMATION = "information"
        /**
         * Uses the object:action form joined by a colon, unlike the ACTION_ constants further
         * down, which hold only the bare verb.
         */
        const val INFORMATION_SUBMITTED = "information:submitted"
        const val NONE = "none"
        const val TURBOTAX = "turbotax"
        const val EVENT_SENDER_NAME = "ttmobile"
        const val ECS_VERSION = "4.0"
        const val CONTENT_VIEWED = "content:viewed"
        const val CONTENT_ENGAGED = "content:engaged"
        const val CAMPAIGN = "campaign"
        const val CHANNEL_MANAGER = "channel_manager"
        /**
         * Uses an underscore (en_US), while PAGE_LANGUAGE below uses a hyphen (en-US), so the two
         * strings are not interchangeable.
         */
        const val APPLICATION_LOCALE = "en_US"
        const val ORG = "cg"
        const val PLATFORM = "android"
        const val SYSTEM = "system"
        const val LEFT = "left"
        const val RIGHT = "right"
        const val PAGE_LANGUAGE = "en-US"
        const val SUBMITTED = "submitted"
        const val TILE = "tile"
        const val BUTTON = "button"
        const val ACTION_VIEWED = "viewed"
        const val ACTION_ENGAGED = "engaged"
        const val ACTION_SELECTED = "selected"
        const val ACTION_UNSELECTED = "unselected"
        const val ACTION_SUBMITTED = "submitted"
        const val SCREEN = "screen"
        /**
         * PURPOSE and EVENT_SENDER_PURPOSE hold the same string but are separate constants.
         */
        const val PURPOSE = "prod"
        const val EVENT_SENDER_PURPOSE = "prod"
        const val EVENT_CLASS_USER_ACTION = "user_action"
        const val SCOPE_AREA_PAYMENT = "Payment"
        const val UNIFIED_SHELL_SCOPE_AREA = "UnifiedShell"
        const val SCOPE_AREA_LIFE_EVENTS = "life_events"
        const val SCOPE_AREA_AUTH = "authentication"
        const val SCOPE_AREA_DRIVER_LICENSE = "driver_license"
        const val SCOPE_AREA_NAVIGATION = "navigation"
        const val SCOPE_AREA_NOTIFICATIONS = "notifications"
        const val SCOPE_AREA_WELCOME = "welcome"
        const val SCOPE_AREA_SMARTLOOK = "smartlook"
        const val SCOPE_AREA_SKU_SELECTOR = "sku_selector"
        const val OBJECT = "content"
        const val EVENT_GLANCE = "glance_state"

        const val UNIFIED_SHELL_SCREEN = "webview"
    }

    /**
     * Send value, not name: CLICKED.name is the uppercase identifier, while CLICKED.value is
     * clicked. SUBMITTED.value matches Value.ACTION_SUBMITTED.
     */
    enum class EventType(val value: String) {
        CLICKED("clicked"),
        CLOSED("closed"),
        VIEWED("viewed"),
        EDITED("edited"),
        SELECTED("selected"),
        SWIPED("swiped"),
        TOGGLED("toggled"),
        SUBMITTED("submitted"),
        ENGAGED("engaged")
    }
}
