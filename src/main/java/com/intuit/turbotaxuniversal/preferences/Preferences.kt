/*
 * Holds preference names as compile-time string constants: a file name, keys grouped under Keys
 * with a nested Onboarding group, and realm names under Realm. There is no state or logic here,
 * and because each value is const, it is inlined into the code that uses it.
 */
package com.intuit.turbotaxuniversal.preferences

object Preferences {

    const val FILENAME = "ttu_prefs_2014"

    object Keys {
        const val USER_CONSENT = "USER_CONSENT"
        const val USER_SESSION_COUNT_KEY = "USER_SESSION_COUNT_KEY"
        const val HAS_SEEN_SURVEY = "HAS_SEEN_SURVEY"

        object Onboarding {
            const val HAS_SEEN_PUSH_SCREEN = "hasSeenPushScreen"
            const val SKIP_WELCOME_SCREEN = "SKIP_WELCOME_SCREEN"
        }
    }

    object Realm {
        const val APP_RATING = "AppRating"
        const val CONFIGURATION = "Configuration"
        const val DASHBOARD = "DASHBOARD"
        const val DEVELOPER_OPTIONS = "DeveloperOptions"
        const val DISCOUNT = "Discount"
        const val GLOBALIZATION = "Globalization"
        /**
         * G11N and GLOBALIZATION hold different strings, so they name two separate realms.
         */
        const val G11N = "G11n"
        const val MARKETING = "Marketing"
        const val PUSH_NOTIFICATION_PROMPT = "PushNotificationPrompt"
        const val ETHNIO = "Ethnio"
        const val GTKM = "GTKM"
        const val OCR = "Ocr"
        const val ONBOARDING = "Onboarding"
        const val SURVEY = "SURVEY"
    }
}
