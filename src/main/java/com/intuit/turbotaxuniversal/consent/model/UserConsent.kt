package com.intuit.turbotaxuniversal.consent.model

/**
 * Each constant carries the string form in value, so callers compare or persist that string, not
 * the enum name.
 */
enum class UserConsent(val value: String) {
    // User has granted consent
    CONSENT_AUTHORIZED("authorized"),

    // User has denied consent
    CONSENT_DENIED("denied"),

    // User input pending / Consent not set
    CONSENT_NOT_DETERMINED("notDetermined")
}
