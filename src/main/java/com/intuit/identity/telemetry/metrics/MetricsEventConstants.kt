/*
 * Holds the string constants for metrics: event names (mostly NAME_), property keys written as
 * dotted paths (KEY_), and labels for buttons, screens, methods and outcomes (mostly VALUE_). The
 * object holds no state and runs no logic. Every member is a const val, so Kotlin inlines each
 * string at its use sites, and a changed value reaches callers only when they are recompiled.
 * Nearly all KEY_ entries carry @Deprecated, so any use of them draws a compiler warning. Several
 * labels follow a shared pattern, such as a base method label followed by " Enable Start".
 */
package com.intuit.identity.telemetry.metrics

/**
 * A collection of constants use for event names and keys within metrics.
 */
@SuppressWarnings("TooManyFunctions", "LargeClass")
object MetricsEventConstants {
    const val OII = "OII"
    /**
     * These three sender values are fixed. The purpose string is the alias string with "_native"
     * appended.
     */
    const val EVENT_SENDER_NAME_VALUE = "AuthClient"
    const val EVENT_SENDER_PURPOSE_VALUE = "secure_auth_native"
    const val EVENT_SENDER_ALIAS_VALUE = "secure_auth"

    /**
     * pageView
     * click
     */
    @Deprecated("")
    const val KEY_CATEGORY = "event.event_category"

    /**
     * pageView
     */
    @Deprecated("")
    const val KEY_SCREEN_ID = "event.screen_id"
    /**
     * Like the category and screen keys above, this key sits directly under "event.". The error
     * and UI element keys further down nest under "event.properties.".
     */
    @Deprecated("")
    const val KEY_SERVER_STATUS_CODE = "event.server_status_code"

    /**
     * Here "error.detail" adds a dotted level under "error". The error code, description and
     * domain keys further down use flat underscored names such as "error_code", so they land at
     * sibling paths, not under "error".
     */
    @Deprecated("")
    const val KEY_ERROR_DETAIL = "event.properties.error.detail"

    /**
     * pageView
     * click
     */
    @Deprecated("")
    const val KEY_LIBRARY_VERSION = "event.properties.library_version"
    @Deprecated("")
    const val KEY_COMPONENT_ARCHITECTURE = "event.properties.component_architecture"

    @Deprecated("")
    const val KEY_ELEMENT_ID = "event.properties.ui_element.id"
    @Deprecated("")
    const val KEY_ELEMENT_TEXT = "event.properties.ui_element.text"
    @Deprecated("")
    const val KEY_ELEMENT_VALUE = "event.properties.ui_element.value"

    /**
     * pageView
     */
    @Deprecated("")
    const val KEY_MODE = "event.properties.mode"
    @Deprecated("")
    const val KEY_OFFERING_ID = "event.offering_id"

    @Deprecated("")
    const val KEY_ERROR_CODE = "event.properties.error_code"
    @Deprecated("")
    const val KEY_ERROR_DESCRIPTION = "event.properties.error_description"
    @Deprecated("")
    const val KEY_ERROR_DOMAIN = "event.properties.error_domain"
    /**
     * The last path segment of this key, "risk_profiling_error", is the same string as
     * NAME_RISK_PROFILING_FAILURE.
     */
    @Deprecated("")
    const val KEY_RSS_FAILURE_CODE = "event.properties.risk_profiling_error"

    /**
     * contactInfoUpdate
     * contactInfo
     * signInSuccessIntoProduct
     * countryLanguagePreference
     */
    @Deprecated("")
    const val KEY_MARKETING_CONSENT_GIVEN = "event.marketing_consent_given"

    /**
     * contactInfoUpdate
     */
    @Deprecated("")
    const val KEY_MARKETING_CONSENT_PREFERENCE_SHOWN = "event.marketing_consent_preference_shown"

    /**
     * contactInfoUpdate
     */
    @Deprecated("")
    const val KEY_MARKETING_CONSENT_PREFERENCE_COUNTRY = "event.marketing_consent_preference_country"

    /**
     * signIn
     * signUp
     * signInSuccessIntoProduct
     * mfaSignInSuccess
     */
    @Deprecated("")
    const val KEY_EVENT_AUTH_STATE = "event.auth_state"

    /**
     * signIn
     */
    @Deprecated("")
    const val KEY_SIGN_IN_WITH_GOOGLE_RESULT = "event.sign.in.with.google.result"

    /**
     * welcomeBack
     */
    @Deprecated("")
    const val KEY_PSEUDONYM_ID = "event.properties.pseudonym_id"

    /**
     * selectAccount
     */
    @Deprecated("")
    const val KEY_SELECT_ACCOUNT_NUM_OF_ACCOUNTS = "event.properties.numAccounts"

    /**
     * captcha
     */
    const val KEY_CAPTCHA_CONTEXT = "event.properties.captcha_context"
    @Deprecated("")
    const val KEY_FIDO = "event.properties.fido"

    /**
     * These two strings match the "pageView" and "click" event names listed in the doc comments on
     * the keys above.
     */
    const val NAME_PAGE_VIEW = "pageView"
    const val NAME_CLICK = "click"
    const val NAME_DELETE_SECURE_DATA = "delete_secure_data"
    const val NAME_CURRENTLY_SIGNED_IN_DIFFERENT_USER = "currently_signed_in_different_user"
    /**
     * Both MFA outcome names are deprecated. The general NAME_SIGN_IN_SUCCESS and
     * NAME_SIGN_IN_FAILURE further down are not.
     */
    @Deprecated("")
    const val NAME_MFA_SIGN_IN_SUCCESS = "mfa_sign_in_success"
    @Deprecated("")
    const val NAME_MFA_SIGN_IN_FAILURE = "mfa_sign_in_failure"
    /**
     * "focusout" is all lowercase with no separator, unlike the snake_case event names.
     */
    const val NAME_FOCUS_OUT = "focusout"
    /**
     * VALUE_ labels are plain display-style strings with spaces and capitals. Any change in case
     * or spacing produces a different string wherever they are compared.
     */
    const val VALUE_SIGN_IN = "Sign In"
    const val VALUE_SIGN_UP = "Sign Up"
    const val VALUE_USER_ID = "User ID"
    const val VALUE_PHONE = "Phone"
    const val VALUE_PASSWORD = "Password"
    const val VALUE_CONFIRM_PASSWORD = "Confirm Password"
    const val VALUE_EMAIL = "Email"
    const val VALUE_CONFIRM_EMAIL = "Confirm Email"
    const val VALUE_POSTAL_CODE = "Postal Code"
    const val VALUE_BOTTOM_BUTTON = "Bottom Button"
    const val VALUE_PAGE = "page"
    const val VALUE_ERROR = "error"
    /**
     * These lowercase strings differ from VALUE_EMAIL ("Email") and VALUE_PHONE ("Phone") only by
     * case. Kotlin string equality is case-sensitive, so they are distinct values.
     */
    const val VALUE_WELCOME_BACK_NAME_DISPLAYED = "fullname"
    const val VALUE_WELCOME_BACK_EMAIL_DISPLAYED = "email"
    const val VALUE_WELCOME_BACK_PHONE_DISPLAYED = "phone"
    const val VALUE_USE_BIOMETRIC = "Use Biometric Button"
    const val VALUE_CONTINUE_WITH_WEB_ACCOUNT_BUTTON = "Continue with web account"
    const val VALUE_USE_EMAIL_AND_PASSWORD_INSTEAD_BUTTON = "Use Email and Password Instead Button"
    const val VALUE_RECOVER_ACCOUNT_BUTTON = "Recover this Account Button"
    const val VALUE_CHOOSE_DIFFERENT_ID_BUTTON = "Choose a different ID Button"
    const val VALUE_DUPLICATE_USER_ACCOUNT_RECOVERY_BUTTON = "Duplicate User Account Recovery Button"
    const val VALUE_DUPLICATE_USER_SIGN_IN_BUTTON = "Duplicate User Sign In Button"
    /**
     * This constant and VALUE_SIGN_IN_WITH_A_DIFFERENT_ACCOUNT_BUTTON hold the identical string,
     * so a value produced by one cannot be told apart from the other.
     */
    const val VALUE_SIGN_IN_WITH_A_DIFFERENT_ACCOUNT = "Sign in with a different account"
    const val VALUE_SIGN_IN_WITH_A_DIFFERENT_ACCOUNT_BUTTON = "Sign in with a different account"
    const val VALUE_CANCEL_ACCOUNT_CREATION_BUTTON = "Cancel Account Creation Button"
    const val VALUE_DISMISS_ACCOUNT_CREATION_CANCELLATION_BUTTON = "Dismiss Account Creation Cancellation Button"
    const val VALUE_SKIP_BUTTON = "Skip Button"
    const val VALUE_FORGOT_USER_ID_PASSWORD = "Forgot User ID/Password"
    const val VALUE_CREATE_ACCOUNT = "Create Account"
    const val VALUE_SIGN_IN_BUTTON = "Sign In Button"
    const val VALUE_SIGN_IN_DIFFERENT_WAY_BUTTON = "Sign in a different way"
    const val VALUE_SIGN_IN_WITH_GOOGLE = "Sign in with Google"
    const val VALUE_SIGN_UP_WITH_GOOGLE = "Sign up with Google"
    const val VALUE_SIGN_IN_WITH_INTUIT_WORKFORCE = "Sign in with Intuit Workforce"
    const val VALUE_INTUIT_WORKFORCE_SIGN_IN_BUTTON = "Continue With Intuit Sign In"
    /**
     * The SMS entry label is VALUE_SMS ("SMS OTP") plus " Entry". The TOTP entry label does not
     * follow that pattern: VALUE_TIMEBASED_OTP is "TOTP", while this one says "Timebased OTP
     * Entry".
     */
    const val VALUE_VOICE_OTP_ENTRY = "Voice OTP Entry"
    const val VALUE_SMS_OTP_ENTRY = "SMS OTP Entry"
    const val VALUE_EMAIL_OTP_ENTRY = "Email OTP Entry"
    const val VALUE_TOTP_ENTRY = "Timebased OTP Entry"
    const val VALUE_SECURITY_QUESTION_ANSWER = "Security Question Answer"
    const val VALUE_FINGERPRINT = "Fingerprint"
    const val VALUE_CANCEL = "Cancel"
    const val VALUE_BACK_BUTTON = "Back Button"
    const val VALUE_KEYBOARD = "Keyboard"
    /**
     * These two are lowercase, unlike the other VALUE_ labels.
     */
    const val VALUE_DOM = "dom"
    const val VALUE_API = "api"
    /**
     * Outcomes come in NAME_..._SUCCESS / NAME_..._FAILURE pairs with matching snake_case strings.
     * Sign in, captcha, sign up and post-upgrade migration follow this form.
     */
    const val NAME_SIGN_IN_SUCCESS = "sign_in_success"
    const val NAME_SIGN_IN_FAILURE = "sign_in_failure"
    const val NAME_CAPTCHA_SUCCESS = "captcha_success"
    const val NAME_CAPTCHA_FAILURE = "captcha_failure"
    /**
     * The keystore and data protection error names have no success counterpart in this object.
     */
    const val NAME_KEYSTORE_ACCESS_ERROR = "keystore_access_error"
    const val NAME_DATA_PROTECTION_ERROR = "data_protection_error"
    const val VALUE_CAPTCHA = "Captcha"
    const val NAME_RISK_PROFILING_FAILURE = "risk_profiling_error"
    const val VALUE_FACE = "Face"
    const val VALUE_ACCOUNT_ALREADY_EXISTS = "Account Already Exists"
    const val VALUE_CONTACT_SUPPORT = "Contact Support"
    const val NAME_POST_UPGRADE_DATA_MIGRATION_SUCCESS = "post_upgrade_data_migration_success"
    const val NAME_POST_UPGRADE_DATA_MIGRATION_FAILURE = "post_upgrade_data_migration_failure"
    @Deprecated("")
    const val KEY_MIGRATION = "event.properties.migration"
    const val VALUE_ACCOUNT_INFO_LAUNCH_BOTTOM_SHEET = "Launch Account Info Sheet View"
    const val VALUE_ACCOUNT_INFO_SIGN_OUT_BUTTON = "Sign Out Button"
    const val VALUE_ACCOUNT_INFO_SIGN_OUT_CONFIRMATION = "Sign Out Confirmation"
    /**
     * VALUE_CANCEL, this constant and VALUE_ACCOUNT_INFO_WEB_VIEW_CANCEL all hold "Cancel", so the
     * three produce the same value.
     */
    const val VALUE_ACCOUNT_INFO_SIGN_OUT_CANCEL = "Cancel"
    const val VALUE_ACCOUNT_INFO_MANAGE_YOUR_INTUIT_ACCOUNT = "Manage your Intuit Account"
    const val VALUE_ACCOUNT_INFO_WEB_VIEW_CANCEL = "Cancel"
    const val VALUE_SMS_OOW = "SMS OOW"
    const val VALUE_SMS = "SMS OTP"
    const val VALUE_TIMEBASED_OTP = "TOTP"
    const val VALUE_VOICE = "Voice"
    const val VALUE_SECURITY_QUESTION = "Security Question"
    const val VALUE_SECURITY_CHALLENGE = "Security Challenge"
    const val VALUE_PHONE_VERIFICATION = "Phone Verification"
    const val VALUE_OPEN_TOTP_APP = "Open Google Authenticator"
    const val VALUE_NO_CODE_TOTP = "Don't have a code"
    const val VALUE_NO_SMS = "Did not receive a text message"
    const val VALUE_NO_VOICE = "Did not receive a call"
    const val VALUE_NO_EMAIL_MESSAGE = "Did not receive an email message"
    const val VALUE_SEND_VOICE_INSTEAD = "Send Voice Instead"
    const val VALUE_SEND_SMS_INSTEAD = "Send SMS Instead"
    const val VALUE_SEND_EMAIL_INSTEAD = "Send Email Instead"
    const val VALUE_PHONE_PROOFING = "Phone Proofing"
    const val VALUE_PHONE_PROOFING_EDIT_PHONE = "Phone Proofing Edit Phone"
    const val VALUE_UPDATE_CONTACT_INFO = "Update Contact Info"
    /**
     * Despite the VALUE_ prefix, these two and the update_user pair below use the snake_case
     * success/failure form of the NAME_ constants.
     */
    const val VALUE_CONTACT_INFO_SUCCESS = "contact_info_success"
    const val VALUE_CONTACT_INFO_FAILURE = "contact_info_failure"
    const val NAME_SIGN_OUT = "sign_out"
    const val VALUE_BIOMETRIC = "Biometric"
    const val NAME_SIGN_IN_SUCCESS_INTO_PRODUCT = "sign_in_success_into_product"
    /**
     * The string ends in "welcome_back" although the constant name says "UPDATE". The string, not
     * the name, is the value that callers pass on.
     */
    const val NAME_PHONE_CHANGED_AT_UPDATE = "phone_number_changed_at_welcome_back"
    const val NAME_SIGN_UP_SUCCESS = "sign_up_success"
    const val NAME_SIGN_UP_FAILURE = "sign_up_failure"
    const val VALUE_SIGN_UP_UPDATE_USER = "Sign Up Update User"
    const val VALUE_UPDATE_USER_SUCCESS = "update_user_success"
    const val VALUE_UPDATE_USER_FAILURE = "update_user_failure"
    /**
     * "appSession" is camelCase, like "pageView", not snake_case.
     */
    const val VALUE_APP_SESSION = "appSession"
    const val VALUE_CONTINUE_WITH_APP_TO_APP_SSO = "Continue with app to app sso"
    const val VALUE_CLASSIC_BIOMETRIC_FALLBACK = "Classic Biometric Fallback"
    /**
     * These are five datastore labels. Both keystore variants start with "datastore_v3", so a
     * prefix match on "datastore_v3" would match three of them.
     */
    const val VALUE_MIGRATION_DATASTORE_LEGACY = "datastore_legacy"
    const val VALUE_MIGRATION_DATASTORE_V2 = "datastore_v2"
    const val VALUE_MIGRATION_DATASTORE_V3 = "datastore_v3"
    const val VALUE_MIGRATION_DATASTORE_V3_WITH_KEYSTORE = "datastore_v3_with_keystore"
    const val VALUE_MIGRATION_DATASTORE_V3_NO_KEYSTORE = "datastore_v3_no_keystore"
    /**
     * Each of these eight labels is a base label plus " Enable Start" or " Disable Start". For
     * example, VALUE_FACE "Face" becomes "Face Enable Start". The ScreenLock pair builds on
     * VALUE_SCREEN_LOCK at the end of the object.
     */
    const val VALUE_BIOMETRIC_ENABLE_START = "Biometric Enable Start"
    const val VALUE_BIOMETRIC_DISABLE_START = "Biometric Disable Start"
    const val VALUE_FACE_ENABLE_START = "Face Enable Start"
    const val VALUE_FACE_DISABLE_START = "Face Disable Start"
    const val VALUE_FINGERPRINT_ENABLE_START = "Fingerprint Enable Start"
    const val VALUE_FINGERPRINT_DISABLE_START = "Fingerprint Disable Start"
    const val VALUE_SCREEN_LOCK_DISABLE_START = "ScreenLock Disable Start"
    const val VALUE_SCREEN_LOCK_ENABLE_START = "ScreenLock Enable Start"

    /**
     * DataProtection & PostUpgradeDataMigration & SmartLock & Watchdog
     */
    @Deprecated("")
    const val KEY_MIGRATION_FROM_VERSION = "migration_from_version"
    /**
     * Like the from-version key above, this key has no "event." prefix, unlike every other KEY_
     * constant here.
     */
    @Deprecated("")
    const val KEY_MIGRATION_TO_VERSION = "migration_to_version"
    /**
     * "ScreenLock" has no space, which matches the spelling in the ScreenLock enable and disable
     * start labels.
     */
    const val VALUE_SCREEN_LOCK = "ScreenLock"
}
