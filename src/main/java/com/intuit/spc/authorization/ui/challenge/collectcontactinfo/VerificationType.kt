package com.intuit.spc.authorization.ui.challenge.collectcontactinfo

/**
 *  When to verify the user's key(s)
 */
enum class VerificationType {
    /**
     * Reordering these constants changes their ordinal values.
     */
    DEFAULT,

    REQUIRED,

    NONE
}
