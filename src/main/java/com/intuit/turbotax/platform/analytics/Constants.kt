/*
 * Holds more analytics string constants in four groups: Values for event categories, player types
 * and fixed labels; Sku for product tier names; Keys for property paths and event names; and
 * Screen for screen identifiers. Many Keys entries are dot-separated paths such as
 * "event.properties.retake_count", which name a nested field one level at a time, while others are
 * flat names. There is no state or call order, and every entry is a const val inlined at compile
 * time, so callers need a rebuild after a value changes.
 */
package com.intuit.turbotax.platform.analytics

object Constants {
    object Values {
        const val PROPERTY_VALUE_EVENT_CATEGORY_PAGE = "page"
        /**
         * The error category is capitalized, "Error", while the other category values are lower
         * case. Kotlin string equality is case-sensitive, so "error" would not match it.
         */
        const val PROPERTY_VALUE_EVENT_CATEGORY_ERROR = "Error"
        const val PROPERTY_VALUE_EVENT_CATEGORY_DOM = "dom"
        const val PROPERTY_VALUE_EVENT_CATEGORY_APP = "app"
        const val PROPERTY_VALUE_EVENT_CATEGORY_CLIENT = "client"
        const val PROPERTY_VALUE_EVENT_CATEGORY_APP_SESSION = "appSession"
        /**
         * These two player types separate native screens, "native screen", from web content,
         * "websdk". The key whose name matches them, PROPERTY_EVENT_PLAYER_TYPE, has the path
         * "event.properties.beacon_source".
         */
        const val PROPERTY_VALUE_EVENT_PLAYER_TYPE_NATIVE = "native screen"
        const val PROPERTY_VALUE_EVENT_PLAYER_TYPE_WEB_PLAYER = "websdk"
        const val PROPERTY_VALUE_EVENT_SEARCH_VALUE = "search"
        const val PROPERTY_VALUE_EVENT_HELP_PANEL_SOURCE = "M"
        const val PROPERTY_VALUE_EVENT_HELP_PANEL_ACTION_OPEN = "Panel Open"
        const val PROPERTY_VALUE_EVENT_HELP_PANEL_ACTION_CLOSE = "Panel Close"
        /**
         * ACTIVE and INACTIVE are a pair of lowercase states, "active" and "inactive".
         */
        const val PROPERTY_VALUE_ACTIVE = "active"
        const val PROPERTY_VALUE_INACTIVE = "inactive"
        const val PROPERTY_VALUE_EVENT_NAME_HELP_PANEL_EVENT_54 = "event54"
        const val PROPERTY_VALUE_EVENT_NAME_HELP_PANEL_EVENT_62 = "event62"
        const val PROPERTY_VALUE_EVENT_NAME_DEEPLINK = "Deeplink"
        const val PROPERTY_VALUE_SNAP_W2 = "Snap W2 Photo"
        const val PROPERTY_VALUE_SNAP_MISC = "Snap MISC Photo"
        const val PROPERTY_VALUE_CANCEL_IMAGE_CAPTURE = "Cancel Image Capture"
        const val PROPERTY_VALUE_RETAKE_BUTTON = "Retake Button"
        const val PROPERTY_VALUE_USE_PHOTO_BUTTON = "Use Photo Button"
        const val PROPERTY_VALUE_SCREEN_ID_PUSH_DELIVERED = "push notification delivered"
        const val PROPERTY_VALUE_SCREEN_ID_PUSH_OPENED = "push notification opened"
        const val PROPERTY_VALUE_EVENT_VALUE_LAUNCH_CAMERA = "Launch camera"
        const val PROPERTY_VALUE_SKU_INFO = "btn"
        const val PROPERTY_VALUE_EVENT_VALUE_PAGE_HIERARCHY = "Federal Taxes - Wages & Income"
        const val PROPERTY_VALUE_EVENT_VALUE_PAGE_TOPIC = "IMPORTFUEGOW2"
    }

    /**
     * SELF_EMPLOYED_SKU is the short form "SE", while the other entries are full display names.
     * Keys also holds BASIC_SKU, DELUXE_SKU and PREMIER_SKU, so tier names are spread over two
     * objects.
     */
    object Sku {
        const val SELF_EMPLOYED_SKU = "SE"
        const val TTLIVE_BASIC_SKU = "TurboTax Live Basic"
        const val TTLIVE_DELUXE_SKU = "TurboTax Live Deluxe"
        const val TTLIVE_SELF_EMPLOYED_SKU = "TurboTax Live SE"
        const val TTLIVE_PREMIER_SKU = "TurboTax Live Premier"
        const val CK_DIY_SKU = "TurboTax"
        const val CK_TTLIVE_SKU = "TurboTax Live"
        const val TTLIVE_FULL_SERVICE_COMPLEX_INCOME_SKU = "TurboTax Live Full Service Complex Income"
        const val TTLIVE_FULL_SERVICE_COMPLEX_SELF_EMPLOYED_SKU = "TurboTax Live Full Service Complex Self-Employed"
    }

    /**
     * Despite its name, this object mixes two kinds of entry. Some are dotted property paths, such
     * as "event.event_name". Others are plain values, such as "PageView", "click" or the SKU tier
     * names.
     */
    object Keys {
        const val PROPERTY_WEBSDK_BEACON = "beacon"
        const val PROPERTY_WEBSDK_BEACON_SRC = "beacon_source"
        /**
         * The dotted paths start with event, application or session, the top-level section they
         * belong to. For example, AUTH_ID_KEY is "session.user_id" and PROPERTY_PRODUCT_ID is
         * "application.properties.product_id".
         */
        const val PROPERTY_TOPIC_ID = "event.page.topic_id"
        const val PROPERTY_UI_ELEMENTS = "event.properties.ui_elements"
        const val PROPERTY_UI_ELEMENT_TEXT = "event.properties.ui_element.text"
        const val PROPERTY_EVENT_PROPERTIES_UI_ELEMENT_CONTEXT = "event.properties.ui_element.context"
        const val PROPERTY_UI_ELEMENT_ID = "event.properties.ui_element.id"
        const val PROPERTY_PAGE_NAME = "page_name"
        const val PROPERTY_EVENT_PLAYER_TYPE = "event.properties.beacon_source"
        const val PROPERTY_EVENT_NAME = "event.event_name"
        const val EVENT_NAME_PAGE_VIEW = "PageView"
        const val EVENT_NAME_CLICK = "click"
        const val EVENT_NAME_CLICK_PRINT = "Click Print"
        const val PROPERTY_EVENT_VALUE = "event.event_value"
        const val PROPERTY_EVENT_CATEGORY = "event.event_category"
        const val PROPERTY_ERROR_DETAIL = "event.properties.error.detail"
        const val PROPERTY_RETAKE_COUNT = "event.properties.retake_count"
        const val PROPERTY_SCREEN_ID = "event.screen_id"
        const val EVENT_PROPERTY_PAGE_HIERARCHY = "event.page.page_heirarchy"
        const val PROPERTY_SCOPE_AREA = "event.scope_area"
        const val PROPERTY_PRODUCT_ID = "application.properties.product_id"
        const val PROPERTY_TRAFFIC_REFERRER_URL = "event.traffic.referrer_url"
        const val PROPERTY_EVENT_TRAFFIC_RECIPE_ID = "event.traffic.recipe_id"
        const val PROPERTY_EVENT_TRAFFIC_TEST_ID = "event.traffic.test_id"
        /**
         * PROPERTY_EVENTS_LIST ("events_list") and EVENT_NAME_HELP_PANEL_EVENT_LIST ("event_list")
         * differ by a single letter and name different paths.
         */
        const val PROPERTY_EVENTS_LIST = "event.properties.events_list"
        const val EVENT_NAME_HELP_PANEL_EVENT_LIST = "event.properties.event_list"
        /**
         * The launch and update names are camelCase with no dots, so they are flat names, not
         * nested paths.
         */
        const val EXTERNAL_APP_LAUNCH = "externalAppLaunch"
        const val LAUNCH_TURBO = "LaunchTurbo"
        const val LAUNCH_CREDIT_KARMA = "LaunchCreditKarma"
        const val LAUNCH_MINT = "LaunchMint"
        const val LAUNCH_QBSE = "LaunchQbse"
        const val LAUNCH_ITS_DEDUCTIBLE = "LaunchItsDeductible"
        const val LAUNCH_TAXCASTER = "LaunchTaxcaster"
        const val UPDATE_TTU = "UpdateTtu"
        const val AUTH_ID_KEY = "session.user_id"
        const val EVENT_NAME_PAY_IN_APP = "Pay in app"
        const val EVENT_NAME_RT_POPUP = "RT_Popup"
        const val EVENT_NAME_PAY_WITH_RT = "Pay with your federal refund"
        const val EVENT_NAME_PLAY_STORE_DOWN = "Play store down"
        /**
         * The logout event name's text is "end", not a word containing logout.
         */
        const val EVENT_NAME_LOGOUT = "end"
        const val BASIC_SKU = "Free"
        const val DELUXE_SKU = "Deluxe"
        const val PREMIER_SKU = "Premier"
        const val ERROR_TYPE_SESSION_RESPONSE = "Initial Session Response or Signout Error"
        const val ERROR_TYPE_FUEGO_RESPONSE = "Fuego Response Error"
    }

    object Screen {
        const val SCREEN_ID_LIFE_EVENTS = "LifeEvents"
        const val SCREEN_ID_WEB_FAILOVER = "WebFailOver"
        const val SCREEN_ID_EXTERNAL_VIEW = "ExternalView"
        const val SCREEN_ID_APP_SETTINGS = "AppSettings"
        const val SCREEN_ID_DEV_OPTIONS = "DevOptions"
        /**
         * SCREEN_ID_OCR_INSTRUCTION_STEP ends with a hyphen and reads as a prefix: joined with a
         * step number such as 2, it gives "ocr-instructions-step-2".
         */
        const val SCREEN_ID_OCR_INSTRUCTION_STEP = "ocr-instructions-step-"
        const val SCREEN_ID_OCR_CAPTURE = "OCR Capture"
        const val SCREEN_ID_OCR_OR_START_BY_TYPING_W2 = "OCRorStartByTypingW2"
        const val SCREEN_ID_W2_BARCODE_EXPECTATION = "w2_barcode_expectation_screen"
        const val SCREEN_ID_OCR_OR_START_BY_TYPING_1099_MISC = "OCRorStartByTyping1099Misc"
        const val SCREEN_ID_RECRUITMENT_OFFER = "recruitment_offer"
        const val SCREEN_ID_CONVOUI = "ConvoUI"
        const val SCREEN_ID_TTO = "TTO Player Screen"
        const val SCREEN_ID_SETTINGS = "TTUSettings"
        const val SCREEN_ID_GOOGLE_PAY = "Google_Pay"
        const val SCREEN_ID_ANSWERXCHANGE = "AnswerXchange"
        const val SCREEN_ID_PIN = "PIN"
        const val SCREEN_ID_MYTT = "MyTT"
    }
}
