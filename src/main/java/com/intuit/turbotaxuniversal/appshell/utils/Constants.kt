/*
 * Holds the app shell's shared compile-time constants: string keys for saved configuration,
 * session and auth state, intent, bundle and JSON keys, analytics labels, product SKU identifiers
 * kept in parallel groups, tax-date fields, notification ids and OIL queue limits. Each is a const
 * val in an object, so Kotlin inlines the value at every use site and Java sees it as a static
 * final field. A changed value reaches callers only once they are recompiled. The entries carry no
 * behaviour; what matters is the fixed relationships between groups, such as matching card indexes
 * and the prodid-based SKU strings.
 */
package com.intuit.turbotaxuniversal.appshell.utils

object Constants {
    const val SINGLE_INDEX: Int = 0
    const val MARRIED_INDEX: Int = 1
    const val CAME_FROM_STATE: String = "CameFromState"
    const val EMPTY: String = ""
    const val UNKNOWN: String = "Unknown"
    const val TRUE_STR: String = "true"
    const val IS_REFUND: String = "isRefund"
    /**
     * For the *_SAVE keys the key is the string value, which does not always match the constant
     * name: SESSION_STATE_SAVE holds "SESSION_STATE" and AUTH_MODEL_PARCELABLE_SAVE holds
     * "AUTH_MODEL_PARCELABLE", so search by value when tracing where a key is read or written.
     */
    const val CONFIG_DL_ENABLE_SWITCH_SAVE: String = "CONFIG_DL_ENABLE_SWITCH_SAVE"
    const val CONFIG_DL_EXTENDED_ENABLE_SWITCH_SAVE: String = "CONFIG_DL_EXTENDED_ENABLE_SWITCH_SAVE"
    const val CONFIG_PRELOAD_SESSION_SAVE: String = "CONFIG_PRELOAD_SESSION_SAVE"
    const val CONFIG_ABSOLUTE_ZERO_SAVE: String = "CONFIG_ABSOLUTE_ZERO_SAVE"
    const val CONFIG_NEW_PON_REFIDS_SAVE: String = "CONFIG_NEW_PON_REFIDS_SAVE"
    const val CONFIG_MOJO_SCREEN_IDS_SAVE: String = "CONFIG_MOJO_SCREEN_IDS_SAVE"
    const val CONFIG_STRIKETHROUGH_SAVE: String = "CONFIG_STRIKETHROUGH_SAVE"
    const val CONFIG_APP_INDEXING_SAVE: String = "CONFIG_APP_INDEXING_SAVE"
    const val CONFIG_OCR_SAVE: String = "CONFIG_OCR_SAVE"
    const val CONFIG_MIN_APP_VERSION_SAVE: String = "CONFIG_MIN_APP_VERSION_SAVE"
    const val CONFIG_MYTT_EASY_EXTENSION_SAVE: String = "CONFIG_MYTT_EASY_EXTENSION_SAVE"
    const val CONFIG_WEB_FAILOVER_SAVE: String = "CONFIG_WEB_FAILOVER_SAVE"
    const val CONFIG_IS_NEW_PON_CONTENT_ENABLED_SAVE: String =
        "CONFIG_IS_NEW_PON_CONTENT_ENABLED_SAVE"
    const val CONFIG_CONVOUI_POLLING_INTERVAL_SAVE: String =
        "CONFIG_CONVOUI_POLLING_INTERVAL_SAVE"
    const val CONFIG_FUEGO_FALLBACK_SAVE: String = "CONFIG_FUEGO_FALLBACK_SAVE"
    const val CONFIG_NEW_PON_HELP_URL_RESTORE_SAVE: String =
        "CONFIG_NEW_PON_HELP_URL_RESTORE_SAVE"
    const val CONFIG_CONVOUI_MAX_POLLING_DURATION_SAVE: String =
        "CONFIG_CONVOUI_MAX_POLLING_DURATION_SAVE"
    const val CONFIG_DISABLE_AUTOPREDICTION_SAVE: String =
        "CONFIG_DISABLE_AUTOPREDICTION_SAVE"
    const val CONFIG_STATIC_CONTENT_URL_SAVE: String = "CONFIG_STATIC_CONTENT_URL_SAVE"
    const val CONVOUI_VIBRATION_DURATION_SAVE: String =
        "CONVOIU_VIBRATION__DURATION_SAVE"
    const val CONVOUI_VIBRATION_INTERVAL_SAVE: String =
        "CONVOUI_VIBRATION_INTERVAL_SAVE"
    const val CONVOUI_VIBRATION_SAVE: String = "CONVOUI_VIBRATION_SAVE"
    const val SESSION_STATE_SAVE: String = "SESSION_STATE"
    const val FORCED_SIGN_OUT_ENABLED_SAVE: String = "FORCED_SIGN_OUT_ENABLED_SAVE"
    const val PARTNER_AUTH_ENABLED_SAVE: String = "PARTNER_AUTH_ENABLED_SAVE"
    const val SSL_ERROR_THROW_SAVE: String = "SSL_ERROR_THROW_SAVE"
    const val PARTNER_AUTH_ENABLED_FOR_SSL_ERROR_SAVE: String =
        "PARTNER_AUTH_ENABLED_FOR_SSL_ERROR_SAVE"
    const val AUTH_MODEL_PARCELABLE_SAVE: String = "AUTH_MODEL_PARCELABLE"
    const val PII_SCREEN_LEVEL_MASKING_SAVE: String = "PII_SCREEN_LEVEL_MASKING_SAVE"
    const val SHAREY_ENABLED_SAVE: String = "SHAREY_ENABLED_SAVE"
    const val TTU_ANDROID_CONVOUI_PRELAUNCH_ENABLED_SAVE: String =
        "TTU_ANDROID_CONVOUI_PRELAUNCH_ENABLED"
    const val EVT_LIST: String = "evtList"
    const val PAID: String = "paid"
    const val CONVOUI_STATIC_CONTENT_URL: String = "convoUIStaticContentUrl"
    /**
     * Ends in " = ", so text appended after it reads as cameraIssue = value.
     */
    const val CAMERA_ISSUE: String = "cameraIssue = "
    const val CURRENT_PREFS_VERSION: Int = 1
    /**
     * PREVIOUS_TAX_YEAR is one below CURRENT_TAX_YEAR, and the year, month 11 and day 1 fields
     * only form a date together, so editing one without the others shifts it.
     */
    const val PREVIOUS_TAX_YEAR: Int = 2018
    const val CURRENT_TAX_YEAR: Int = 2019
    const val CURRENT_TAX_MONTH: Int = 11
    const val CURRENT_TAX_DAY: Int = 1
    /**
     * MONTHS_IN_YEAR and MAX_DAYS_IN_MONTH give upper bounds of 12 and 31, and MIN_VALID_YEAR
     * gives the lower bound for years.
     */
    const val MONTHS_IN_YEAR: Int = 12
    const val MAX_DAYS_IN_MONTH: Int = 31
    const val MIN_VALID_YEAR: Int = 1899
    /**
     * Android's NotificationManager replaces a shown notification when the same id is posted
     * again, so these two values must stay different for both to appear at once.
     */
    const val GENERAL_PUSH_NOTITIFATION_ID: Int = 1001
    const val AGENT_READY_NOTIFICATION_ID: Int = 1002
    /**
     * Each product has a PRODID, a CARD_INDEX and a NAME, and the four non-Live products also have
     * an AXC_ID. Card indexes run 0 to 7 with no gaps: Free is 0, Self-Employed is 3, and the Live
     * products are 4 to 7. Free's PRODID and AXC_ID are both 512, while the other AXC_IDs differ
     * from their PRODIDs.
     */
    const val DELUXE_SKU_PRODID: Int = 16
    const val DELUXE_SKU_AXC_ID: Int = 516
    const val DELUXE_SKU_CARD_INDEX: Int = 1
    const val DELUXE_SKU_NAME: String = "Deluxe"
    const val FREE_SKU_PRODID: Int = 512
    const val FREE_SKU_AXC_ID: Int = 512
    const val FREE_SKU_CARD_INDEX: Int = 0
    const val FREE_SKU_NAME: String = "Free Edition"
    const val PREMIER_SKU_PRODID: Int = 8
    const val PREMIER_SKU_AXC_ID: Int = 58
    const val PREMIER_SKU_CARD_INDEX: Int = 2
    const val PREMIER_SKU_NAME: String = "Premier"
    const val SELF_EMPLOYED_SKU_PRODID: Int = 64
    const val SELF_EMPLOYED_SKU_AXC_ID: Int = 532
    const val SELF_EMPLOYED_SKU_CARD_INDEX: Int = 3
    const val SELF_EMPLOYED_SKU_NAME: String = "Self-Employed"
    const val TTLIVE_BASIC_SKU_PRODID: Int = 5512
    const val TTLIVE_BASIC_SKU_CARD_INDEX: Int = 4
    const val TTLIVE_BASIC_SKU_NAME: String = "TurboTax Live Basic"
    const val TTLIVE_DELUXE_SKU_PRODID: Int = 5016
    const val TTLIVE_DELUXE_SKU_CARD_INDEX: Int = 5
    const val TTLIVE_DELUXE_SKU_NAME: String = "TurboTax Live Deluxe"
    const val TTLIVE_PREMIER_SKU_PRODID: Int = 5008
    const val TTLIVE_PREMIER_SKU_CARD_INDEX: Int = 6
    const val TTLIVE_PREMIER_SKU_NAME: String = "TurboTax Live Premier"
    const val TTLIVE_SELF_EMPLOYED_SKU_PRODID: Int = 5064
    const val TTLIVE_SELF_EMPLOYED_SKU_CARD_INDEX: Int = 7
    const val TTLIVE_SELF_EMPLOYED_SKU_NAME: String = "TurboTax Live Self-Employed"
    /**
     * -1 lies outside every prodid above, all of which are positive.
     */
    const val INVALID_SKU_PRODID: Int = -1
    /**
     * The _UI indexes renumber the four Live products from 0 and equal their CARD_INDEX minus 4:
     * Live Basic goes from 4 to 0, and Live Self-Employed goes from 7 to 3.
     */
    const val TTLIVE_BASIC_SKU_CARD_INDEX_UI: Int = 0
    const val TTLIVE_DELUXE_SKU_CARD_INDEX_UI: Int = 1
    const val TTLIVE_PREMIER_SKU_CARD_INDEX_UI: Int = 2
    const val TTLIVE_SELF_EMPLOYED_SKU_CARD_INDEX_UI: Int = 3
    /**
     * Typed Long, unlike the Int constants around them; the default interval of 3000 is three
     * times the default duration of 1000.
     */
    const val DEFAULT_CONVOUI_VIBRATION_INTERVAL_IN_MILISEC: Long = 3000
    const val DEFAULT_CONVOUI_VIBRATION_DURATION_IN_MILISEC: Long = 1000
    const val OIL_MAX_QUEUE_SIZE = 100
    const val OIL_MAX_RETRIES = 2
    const val OIL_MAX_BYTE_QUOTA = 10000000
    const val OIL_DISPATCH_INTERVAL_SECONDS_DEFAULT = 30
    /**
     * Each STATE or FED SKU string is the product's PRODID followed by the suffix. For example,
     * DELUXE_SKU_PRODID 16 gives "16STATE" and "16FED", so changing a PRODID needs matching edits
     * here.
     */
    const val STATE_FREE_SKU_ID: String = "512STATE"
    const val STATE_DELUXE_SKU_ID: String = "16STATE"
    const val STATE_PREMIER_SKU_ID: String = "8STATE"
    const val STATE_SELF_EMPLOYED_SKU_ID: String = "64STATE"
    const val STATE_BASIC_TTLIVE_SKU_ID: String = "5512STATE"
    const val STATE_DELUXE_TTLIVE_SKU_ID: String = "5016STATE"
    const val STATE_PREMIER_TTLIVE_SKU_ID: String = "5008STATE"
    const val STATE_SELF_EMPLOYED_TTLIVE_SKU_ID: String = "5064STATE"
    const val FED_DELUXE_SKU_ID: String = "16FED"
    const val FED_PREMIER_SKU_ID: String = "8FED"
    const val FED_SELF_EMPLOYED_SKU_ID: String = "64FED"
    const val FED_BASIC_TTLIVE_SKU_ID: String = "5512FED"
    const val FED_DELUXE_TTLIVE_SKU_ID: String = "5016FED"
    const val FED_PREMIER_TTLIVE_SKU_ID: String = "5008FED"
    const val FED_SELF_EMPLOYED_TTLIVE_SKU_ID: String = "5064FED"
    const val EVT: String = "evt"
    const val PAGE: String = "Page"
    const val PAGE_EVT: String = "pageEvt"
    const val CATEGORY_REGISTERED_USERS: String = "RegisteredUsers"
    const val CATEGORY_UNREGISTERED_USERS: String = "UnregisteredUsers"
    const val CATEGORY_NOT_FILED_USERS: String = "NotFiledUsers"
    const val NOT_AVAILABLE: String = "NotAvailable"
    const val RUNTIME_EXCEPTION: String = "RuntimeException"
    const val DATA: String = "data"
    const val TAX_PREP_DELEGATED: String = "taxPrepDelegated"
    const val FIRST_NAME: String = "customerFirstName"
    const val IN_APP_UPDATE_CHECKED: String = "inAppUpdateChecked"
    const val WILL_UPGRADE_OS_LATER: String = "willUpgradeOsLater"
    const val STARTUP_PRELAUNCH_BEACON_TYPE: String = "STARTUP_PRELAUNCH_BEACON_TYPE"
    const val TURBOTAX_HOST: String = "app.example"
    const val HARDWARE_LIMITATION: String = "HardwareLimitation"
    const val MYTT: String = "MYTT"
    const val US: String = "US"
    const val GENERIC: String = "generic"
    const val ERROR_CANCELLED: String = "cancelled"
    const val PROD_ID: String = "prodid"
    const val INTENT_PARAM_IS_SIGN_IN_USER = "IS_SIGN_IN_USER"
    const val INTENT_KEY_WEB_URL = "WEB_URL"
    const val INTENT_KEY_ALLOW_BACK = "ALLOW_BACK"
    const val INTENT_KEY_SETTING_NAME = "SETTING_NAME"
    const val STATE: String = "state"
    const val SMARTLOOK_NETWORK_TEST_URL = "smartlookNetworkTestUrl"
    const val PAGEID_NOT_AVAILABLE: String = "page_id_not_available"
    const val CAN_SHOW_AUTH_OPTIONS: String = "canShowAuthOptions"
    /**
     * Same value as DATA, so both names address the same "data" key.
     */
    const val JSON_KEY_DATA: String = "data"
    const val BUNDLE_KEY_CONFIGURATION: String = "configuration"
    const val DEFAULT_STATE_ID_SCAN_TIMEOUT = 15
    const val DIALOG_TYPE_FUEGO = 4
    const val SESSION_ERROR_DIALOG_ID = "error_dialog_id"
    /**
     * TTO_DOWN_LEVEL_DEFAULT equals TTO_DOWN_LEVEL_GRACE_PERIOD at 1, while
     * TTO_DOWN_LEVEL_IN_SEASON is 0.
     */
    const val TTO_DOWN_LEVEL_DEFAULT = 1
    const val TTO_DOWN_LEVEL_IN_SEASON = 0
    const val TTO_DOWN_LEVEL_GRACE_PERIOD = 1
    const val AMT = "amt"
    const val PII_MASKING_SCREEN_MASKED = "PII_MASKING_SCREEN_MASKED"
}
