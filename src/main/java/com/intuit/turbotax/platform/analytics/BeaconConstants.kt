/*
 * Groups the string constants for analytics beacon events. Key holds property names, Value holds
 * literal payload values, and EventType wraps a fixed set of event verbs as lowercase strings.
 * ProtectedBusiness nests its own Value and Key for a separate event class. Everything here is
 * either a const val or an enum entry, so the object holds no mutable state and needs no call
 * order. Because const val strings are inlined into callers at compile time, any code that reads a
 * changed value must be rebuilt to see the new text.
 */
package com.intuit.turbotax.platform.analytics

object BeaconConstants {

    /**
     * Each of the nine entries stores its own name in lower case, so SUBMITTED.value is
     * "submitted". Several of these strings are also Value.ACTION_* texts: VIEWED and
     * ACTION_VIEWED are both "viewed". A plain string comparison therefore cannot tell which of
     * the two a value came from.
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

    /**
     * Some names here share the same text. SCOPE_AREA_NOTIFICATIONS and
     * SUB_SCOPE_AREA_NOTIFICATION are both "notifications", and PURPOSE and EVENT_SENDER_PURPOSE
     * are both "prod". Matching on the string alone cannot tell such pairs apart.
     */
    object Value {
        const val ACTION_ENGAGED = "engaged"
        const val ACTION_OPENED = "opened"
        const val ACTION_SUBMITTED = "submitted"
        const val ACTION_SELECTED = "selected"
        const val ACTION_UNSELECTED = "unselected"
        const val ACTION_STARTED = "started"
        const val ACTION_STOPPED = "stopped"
        const val ACTION_VIEWED = "viewed"
        const val ACTION_SCROLLED = "scrolled"
        const val ACTION_SWIPED_RIGHT = "swiped_right"
        const val ACTION_SWIPED_LEFT = "swiped_left"
        const val ACTION_SCROLLED_DOWN = "scrolled_down"
        const val ACTION_SCROLLED_UP = "scrolled_up"
        const val ACTION_APP_OPEN = "app_open"
        const val CAMPAIGN = "campaign"
        const val CHANNEL_MANAGER = "channel_manager"
        const val CHECKBOX = "checkbox"
        const val BUTTON = "button"
        const val EVENT_GLANCE = "glance_state"
        const val INFORMATION = "information"
        const val PON = "question_icon"
        /**
         * These values join an object and an action with a colon, as in "content:viewed" here and
         * EVENT_USER_APP_OPEN "user:app_open" below.
         */
        const val CONTENT_ENGAGED = "content:engaged"
        const val CONTENT_VIEWED = "content:viewed"
        const val DETAIL_SEEN = "seen"
        const val INFORMATION_SUBMITTED = "information:submitted"
        const val NONE = "none"
        const val SYSTEM = "system"
        const val DETAIL_INTERACTION = "interaction"
        const val SCOPE_AREA_NOTIFICATIONS = "notifications"
        const val SUB_SCOPE_AREA_NOTIFICATION = "notifications"
        const val PURPOSE = "prod"
        /**
         * The two CCPA values are single-character flags: "1" for authorize and "0" for denied.
         * The combined PRIVACY_ADVERTISING_* strings below carry both flags together.
         */
        const val PREFS_ADVERTISING_CCPA_AUTHORIZE = "1"
        const val PREFS_ADVERTISING_CCPA_DENIED = "0"
        const val USER_RETURNING = "returning"
        const val USER_NEW = "new"
        const val ECS_VERSION = "4.0"
        const val EVENT_SENDER_NAME = "ttmobile"
        const val EVENT_SENDER_PURPOSE = "prod"
        const val APPLICATION_LOCALE = "en_US"
        /**
         * Each privacy string packs two key=value flags joined by a pipe. Splitting on "|" and
         * then on "=" yields ccpa and cpra, which are both 1 here and both 0 in the denied form;
         * the two flags never differ within these constants.
         */
        const val PRIVACY_ADVERTISING_AUTHORIZE = "ccpa=1|cpra=1"
        const val PRIVACY_ADVERTISING_DENIED = "ccpa=0|cpra=0"
        const val PAGE_LANGUAGE = "en-US"
        const val SCOPE_AREA_AUTH = "authentication"
        const val SCOPE_AREA_NAVIGATION = "navigation"
        const val SCOPE_AREA_SKU_SELECTOR = "sku_selector"
        /**
         * Scope-area strings are compared exactly as written. This one is capitalized, "Payment",
         * while the other scope areas are lower case.
         */
        const val SCOPE_AREA_PAYMENT = "Payment"
        const val SCOPE_AREA_LIFE_EVENTS = "life_events"
        const val SCOPE_AREA_OPEN_SURVEY = "survey"
        const val SCOPE_AREA_DRIVER_LICENSE = "driver_license"
        const val SCOPE_AREA_OINP = "oinp"
        const val SCOPE_AREA_WELCOME = "welcome"
        const val PLATFORM = "android"
        const val TURBOTAX = "turbotax"
        const val ORG = "cg"
        const val NOTIFICATION_BELL_ICON_COUNT = "notification_bell_icon_count"
        const val EVENT_CLASS_USER_ACTION = "user_action"
        /**
         * EVENT_CLASS and EVENT_CLASS_USER_ACTION hold the same text, so either name yields
         * "user_action".
         */
        const val EVENT_CLASS = "user_action"
        const val EVENT_USER_APP_OPEN = "user:app_open"
        const val OBJECT = "content"
        const val SCREEN = "screen"
        const val LEFT = "left"
        const val RIGHT = "right"
        const val SLIDER = "slider"
        const val SUBMITTED = "submitted"
        const val TILE = "tile"
        const val UNIFIED_SHELL_SCREEN = "webview"
        const val UNIFIED_SHELL_SCOPE_AREA = "UnifiedShell"
    }

    /**
     * The nested Value and Key hide the outer objects of the same names, so references must be
     * qualified, as in ProtectedBusiness.Value.CUSTOM_NEW. That value's text "new" equals the
     * outer USER_NEW.
     */
    object ProtectedBusiness {
        object Value {
            const val ACTION_FIRST_AUTHENTICATED = "first_authenticated"
            const val CUSTOM_EXISTING = "existing"
            const val CUSTOM_NEW = "new"
            /**
             * CUSTOM_SKIPPED contains a space, "skip year", unlike the underscore style of its
             * neighbours.
             */
            const val CUSTOM_SKIPPED = "skip year"
            const val SCREEN_SIGN_IN = "Sign In"
            /**
             * OBJECT_DETAIL_START ends with the pipe separator that EVENT_CLASS below uses between
             * its two parts, so any text joined onto it reads as a second pipe-separated field.
             */
            const val OBJECT_DETAIL_START = "start|"
            const val SCOPE_AREA_AUTHENTICATION = "authentication"
            const val SCREEN_DASHBOARD_INIT = "dashboard_init"
            const val SCREEN_SIGN_UP = "Sign Up"
            const val TTO_ONBOARDING = "tto_onboarding:started"
            const val CONTENT_AUTHENTICATED = "user:first_authenticated"
            const val OBJECT_USER = "user"
            const val EVENT_CLASS = "protected_event|client"
            const val SCOPE_AREA_MOBILE_START = "mobile_start"
        }

        object Key {
            const val CUSTOM_NEW_OR_EXISTING = "new_existing"
        }
    }

    /**
     * Most property names are snake_case, but a few are not: MARKETING_CLOUD_VISITOR_ID is
     * "marketingCloudVisitorId", USER_ID is "userId", and ADOBE_ANALYTICS contains a space. A
     * receiver that matches keys exactly must use them as written.
     */
    object Key {
        const val APPLICATION_LOCALE = "application_locale"
        const val ACTION = "action"
        const val ACTION_DETAIL = "action_detail"
        const val ADOBE_ANALYTICS = "Adobe Analytics"
        const val ALIAS = "alias"
        const val AUTH_ID = "auth_id"
        const val CAMPAIGN = "campaign"
        const val CATEGORY = "category"
        const val ECS_VERSION = "ecs_version"
        const val ERROR_DETAILS = "error_details"
        const val ERROR_TYPE = "error_type"
        const val EVENT = "event"
        const val EVENT_CLASS = "event_class"
        const val EVENT_NAME = "event_name"
        const val EVENT_SENDER_ALIAS = "event_sender_alias"
        const val EVENT_SENDER_NAME = "event_sender_name"
        const val EVENT_SENDER_PATH = "event_sender_path"
        const val EVENT_SENDER_PURPOSE = "event_sender_purpose"
        const val EVENT_SENDER_VERSION = "event_sender_version"
        const val IS_FFA = "is_ffa"
        const val IVID = "ivid"
        const val LOCALE = "locale"
        const val MARKETING_CLOUD_VISITOR_ID = "marketingCloudVisitorId"
        const val NAME = "name"
        const val OBJECT = "object"
        const val OBJECT_DETAIL = "object_detail"
        const val ORG = "org"
        const val PAGE_EXPERIENCE = "page_experience"
        const val PAGE_HIERARCHY = "page_hierarchy"
        const val PAGE_LANGUAGE = "page_language"
        const val PERSONALIZATION_IDS = "personalization_ids"
        const val PLATFORM = "platform"
        /**
         * The constant name and its text differ here: PREFS_ADVERTISING maps to
         * "privacy_advertising", while the split CCPA and CPRA keys that follow keep the prefs_
         * prefix.
         */
        const val PREFS_ADVERTISING = "privacy_advertising"
        const val PREFS_ADVERTISING_CCPA = "prefs_advertising_ccpa"
        const val PREFS_ADVERTISING_CPRA = "prefs_advertising_cpra"
        const val PRIORITY_CODE = "priority_code"
        const val PSEUDONYM_ID = "pseudonym_id"
        const val PURPOSE = "purpose"
        const val SCOPE_AREA = "scope_area"
        const val SCREEN = "screen"
        const val SCREEN_OBJECT_STATE = "screen_object_state"
        const val SKU = "sku"
        const val SUB_SCOPE_AREA = "sub_scope_area"
        const val TASK_NAME = "task_name"
        const val TAX_PREP_YEAR = "tax_prep_year"
        const val TOPIC_ID_V2 = "topic_id_v2"
        const val UI_ACCESS_POINT = "ui_access_point"
        // to determine what action was performed on a screen
        // like scroll/unscroll on a button
        const val UI_ACTION = "ui_action"
        const val UI_OBJECT = "ui_object"
        // to determine what object on the screen which user was interacting
        // like scroll/unscroll on a spinner,list,button,checkbox, etc.
        const val UI_OBJECT_DETAIL = "ui_object_detail"
        const val USER_ID = "userId"
        const val VENDOR_ID = "vendor_id"
        const val VERSION = "version"
        const val ERROR_CODE = "error_code"
        const val CART_VALUE = "cart_value"
        const val SCOPE = "scope"
        /**
         * Both experiment keys begin with "experiment_ids", so a prefix match on that text catches
         * both of them.
         */
        const val EXPERIMENT_EXPERIENCED = "experiment_ids_experienced"
        const val EXPERIMENT_IDS = "experiment_ids"
    }
}
