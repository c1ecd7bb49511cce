/*
 * Holds compile-time constants shared across the app: tax-year values, product SKU identifiers and
 * display names, card positions, intent and saved-state keys, notification ids, event-queue limits
 * and consent parameters. Everything is a const val in one object, so there is no state and no
 * call order to respect. The values are inlined into each caller at compile time, so changing one
 * means recompiling the code that uses it. Many numeric groups only make sense relative to each
 * other, such as the two card index schemes.
 */
package com.intuit.turbotax.platform.config.statics

object Constants {
    /**
     * At 100 this sits above every card index defined below (0 to 7 and the UI range 0 to 3), so
     * it can never coincide with a product card position.
     */
    const val NON_SKU_CARD_INDEX: Int = 100
    /**
     * PREVIOUS_TAX_YEAR is set to exactly one less than CURRENT_TAX_YEAR, so moving to a new year
     * means updating both together.
     */
    const val CURRENT_TAX_YEAR: Int = 2023
    const val CURRENT_TAX_DAY: Int = 1
    const val CURRENT_TAX_MONTH: Int = 11
    const val MONTHS_IN_YEAR: Int = 12
    /**
     * This is the largest month length, so a day check against it alone would still accept day 31
     * in a 30-day month.
     */
    const val MAX_DAYS_IN_MONTH: Int = 31

    const val PREVIOUS_TAX_YEAR: Int = 2022
    /**
     * SINGLE_INDEX and MARRIED_INDEX are positions 0 and 1 of a two-entry choice.
     */
    const val SINGLE_INDEX = 0
    const val MARRIED_INDEX = 1

    const val FREE_SKU_AXC_ID = 512
    const val DELUXE_SKU_AXC_ID = 516
    const val SELF_EMPLOYED_SKU_AXC_ID = 532
    const val PREMIER_SKU_AXC_ID = 58


    const val GENERIC = "generic"
    const val RUNTIME_EXCEPTION = "RuntimeException"

    /**
     * Federal and state SKU ids come in pairs that share the numeric part and differ only in the
     * FED or STATE suffix, as in 6108FED and 6108STATE, so a change to one side needs the matching
     * change on the other.
     */
    const val FED_FULL_SERVICE_COMPLEX_INCOME_SKU_ID = "6108FED"
    const val FED_BASIC_FULL_SERVICE_SKU_ID = "6512FED"
    const val FED_PREMIER_FULL_SERVICE_SKU_ID = "6008FED"
    const val FED_DELUXE_FULL_SERVICE_SKU_ID = "6016FED"
    const val FED_SELF_EMPLOYED_FULL_SERVICE_SKU_ID = "6064FED"
    const val FED_FULL_SERVICE_COMPLEX_SELF_EMPLOYED_SKU_ID = "6164FED"

    const val FED_BASIC_TTLIVE_SKU_ID = "5512FED"
    const val FED_PREMIER_TTLIVE_SKU_ID = "5008FED"
    const val FED_DELUXE_TTLIVE_SKU_ID = "5016FED"
    const val FED_SELF_EMPLOYED_TTLIVE_SKU_ID = "5064FED"

    const val FED_PREMIER_SKU_ID = "8FED"
    const val FED_DELUXE_SKU_ID = "16FED"
    const val FED_SELF_EMPLOYED_SKU_ID = "64FED"

    const val FED_CK_DIY_FREE_SKU_ID = "8001FED"
    const val FED_CK_DIY_PAID_SKU_ID = "8002FED"
    const val FED_CK_TTLIVE_FREE_SKU_ID = "8011FED"
    const val FED_CK_TTLIVE_PAID_SKU_ID = "8012FED"

    const val STATE_CK_DIY_FREE_SKU_ID = "8001STATE"
    const val STATE_CK_DIY_PAID_SKU_ID = "8002STATE"
    const val STATE_CK_TTLIVE_FREE_SKU_ID = "8011STATE"
    const val STATE_CK_TTLIVE_PAID_SKU_ID = "8012STATE"

    const val STATE_FULL_SERVICE_COMPLEX_INCOME_SKU_ID = "6108STATE"
    const val STATE_FULL_SERVICE_BASIC_SKU_ID = "6512STATE"
    const val STATE_FULL_SERVICE_PREMIER__SKU_ID = "6008STATE"
    const val STATE_FULL_SERVICE_DELUXE_SKU_ID = "6016STATE"
    const val STATE_FULL_SERVICE_SELF_EMPLOYED_SKU_ID = "6064STATE"
    const val STATE_FULL_SERVICE_COMPLEX_SELF_EMPLOYED_SKU_ID = "6164STATE"

    const val STATE_BASIC_TTLIVE_SKU_ID = "5512STATE"
    const val STATE_PREMIER_TTLIVE_SKU_ID = "5008STATE"
    const val STATE_DELUXE_TTLIVE_SKU_ID = "5016STATE"
    const val STATE_SELF_EMPLOYED_TTLIVE_SKU_ID = "5064STATE"

    const val STATE_PREMIER_SKU_ID = "8STATE"
    const val STATE_DELUXE_SKU_ID = "16STATE"
    const val STATE_SELF_EMPLOYED_SKU_ID = "64STATE"
    const val STATE_FREE_SKU_ID = "512STATE"

    const val SESSION_ERROR_DIALOG_ID = "error_dialog_id"
    const val JSON_KEY_DATA = "data"

    /**
     * These two ids are distinct, and Android replaces a posted notification when another is
     * posted with the same id, so new ids should not reuse either value.
     */
    const val GENERAL_PUSH_NOTITIFATION_ID = 1001
    const val AGENT_READY_NOTIFICATION_ID = 1002

    const val CAN_SHOW_AUTH_OPTIONS = "canShowAuthOptions"
    const val CAME_FROM_STATE = "CameFromState"
    const val WILL_UPGRADE_OS_LATER = "willUpgradeOsLater"
    const val IN_APP_UPDATE_CHECKED = "inAppUpdateChecked"

    const val ERROR_CANCELLED = "cancelled"

    const val TURBOTAX_HOST = "tax-filing.example"
    const val PAGEID_NOT_AVAILABLE = "page_id_not_available"
    const val EMPTY = ""
    /**
     * These tokens are literal text, angle brackets included, so any template meant to match them
     * must spell them exactly this way.
     */
    const val TAX_YEAR_PARAM = "<TAX_YEAR>"
    const val TAX_YEAR_IDENTIFIER_PARAM = "<TAX_YEAR_IDENTIFIER>"

    // Intent constants
    const val INTENT_PARAM_IS_SIGN_IN_USER: String = "IS_SIGN_IN_USER"
    /**
     * Keys are matched by string value, so changing one stops it matching anything already stored
     * or sent under the old value.
     */
    const val SESSION_STATE_SAVE: String = "SESSION_STATE"
    const val INTENT_KEY_ALLOW_BACK: String = "ALLOW_BACK"
    const val INTENT_KEY_WEB_URL: String = "WEB_URL"
    const val AUTH_MODEL_PARCELABLE_SAVE: String = "AUTH_MODEL_PARCELABLE"

    const val STARTUP_PRELAUNCH_BEACON_TYPE: String = "STARTUP_PRELAUNCH_BEACON_TYPE"

    /**
     * DEFAULT and IN_SEASON are both 0, so comparing a level against these constants cannot tell
     * those two apart; only GRACE_PERIOD, at 1, differs.
     */
    const val TTO_DOWN_LEVEL_DEFAULT = 0
    const val TTO_DOWN_LEVEL_IN_SEASON = 0
    const val TTO_DOWN_LEVEL_GRACE_PERIOD = 1

    const val DEFAULT_STATE_ID_SCAN_TIMEOUT = 15

    const val OIL_DISPATCH_INTERVAL_SECONDS_DEFAULT = 30
    const val OIL_MAX_QUEUE_SIZE = 100
    const val OIL_MAX_RETRIES = 2
    /**
     * This is a decimal quota: 10,000,000 bytes is 485,760 bytes less than 10 MiB (10,485,760).
     */
    const val OIL_MAX_BYTE_QUOTA = 10000000 //10MB
    const val MIN_VALID_YEAR = 1899

    const val NOT_AVAILABLE = "NotAvailable"
    const val UNKNOWN = "Unknown"

    const val INTENT_KEY_SETTING_NAME = "SETTING_NAME"
    const val TRUE_STR = "true"

    const val CONSENT_APPLICATION_ID = "YOUR_CONSENT_APPLICATION_ID"
    const val CONSENT_TYPE = "thirdparty-advertising"
    const val OWNER_TYPE = "USER"
    const val PURPOSE = "user-tracking"

    const val HARDWARE_LIMITATION: String = "HardwareLimitation"

    /**
     * The value ends in "= ", so appending a value gives text such as "cameraIssue = true".
     */
    const val CAMERA_ISSUE: String = "cameraIssue = "

    const val CURRENT_PREFS_VERSION: Int = 1
    const val SSL_ERROR_THROW_SAVE: String = "SSL_ERROR_THROW_SAVE"

    // FREE_SKU = index 0 tile
    const val FREE_SKU_NAME: String = "Free Edition"
    const val FREE_SKU_CARD_INDEX: Int = 0
    const val CK_DIY_SKU_NAME: String = "TurboTax"

    // PREMIER_SKU = index 2 tile
    const val PREMIER_SKU_NAME: String = "Premier"
    const val PREMIER_SKU_CARD_INDEX: Int = 2
    const val PREMIUM_SKU_NAME: String = "Premium"

    // DELUXE_SKU = index 1 tile
    const val DELUXE_SKU_NAME: String = "Deluxe"
    const val DELUXE_SKU_CARD_INDEX: Int = 1

    // SELF_EMPLOYED_SKU = index 3 tile
    const val SELF_EMPLOYED_SKU_NAME: String = "Self-Employed"
    const val SELF_EMPLOYED_SKU_CARD_INDEX: Int = 3
    const val TTLIVE_SELF_EMPLOYED_SKU_NAME: String = "TurboTax Live Self-Employed"
    const val TTLIVE_FULL_SERVICE_COMPLEX_SELF_EMPLOYED_SKU_NAME: String =
        "TurboTax Live Full Service Complex Self-Employed"

    // TTLIVE_BASIC_SKU = index 4 tile
    const val TTLIVE_BASIC_SKU_NAME: String = "TurboTax Live Basic"
    const val TTLIVE_BASIC_SKU_CARD_INDEX: Int = 4

    const val TTLIVE_PREMIUM_SKU_NAME: String = "TurboTax Live Premium"

    // TTLIVE_DELUXE = index 5 tile
    const val TTLIVE_DELUXE_SKU_NAME: String = "TurboTax Live Deluxe"
    const val TTLIVE_DELUXE_SKU_CARD_INDEX: Int = 5

    const val TTLIVE_FULL_SERVICE_COMPLEX_INCOME_SKU_NAME: String =
        "TurboTax Live Full Service Complex Income"

    // TTLIVE_PREMIER_SKU = index 6 tile
    const val TTLIVE_PREMIER_SKU_NAME: String = "TurboTax Live Premier"
    const val TTLIVE_PREMIER_SKU_CARD_INDEX: Int = 6

    const val CK_TTLIVE_SKU_NAME: String = "TurboTax Live"

    // TTLIVE_SELF_EMPLOYED_SKU = index 7 tile
    const val TTLIVE_SELF_EMPLOYED_SKU_CARD_INDEX: Int = 7

    const val CATEGORY_REGISTERED_USERS = "RegisteredUsers"
    const val CATEGORY_UNREGISTERED_USERS = "UnregisteredUsers"
    const val CATEGORY_NOT_FILED_USERS = "NotFiledUsers"

    // UI card indexes
    const val TTLIVE_BASIC_SKU_CARD_INDEX_UI = 0
    const val TTLIVE_DELUXE_SKU_CARD_INDEX_UI = 1
    const val TTLIVE_PREMIER_SKU_CARD_INDEX_UI = 2
    const val TTLIVE_SELF_EMPLOYED_SKU_CARD_INDEX_UI = 3

    /**
     * This shares the value 0 with SINGLE_INDEX, FREE_SKU_CARD_INDEX and
     * TTLIVE_BASIC_SKU_CARD_INDEX_UI. All of them are plain Ints, so the compiler will not stop
     * one from being passed where another is meant.
     */
    const val TURBO_TAX_INDEX = 0
}
