package com.intuit.spc.authorization.ui.captcha

/**
 * This enum represents the various contexts from
 * which this CAPTCHA has been initiated.
 */
public enum class CaptchaCallingContext {
    /**
     * Public enum, so renaming or removing a value breaks callers outside this module.
     */
    SIGN_IN,
    SIGN_UP,
    CHECK_ACCOUNT_AVAILABILITY,
    CHECK_USERNAME_AVAILABILITY,
    CHECK_ACCOUNT_MIGRATED,
    EVALUATE_AUTH,
    RETRIEVE_MERGE_CANDIDATES,
    RETRIEVE_WEB_SESSION_HYDRATION_URL,
    HYDRATION_TICKET,
    FIDO_AUTH,
    FIDO_REG
}
