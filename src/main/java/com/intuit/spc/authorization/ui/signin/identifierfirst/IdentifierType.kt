package com.intuit.spc.authorization.ui.signin.identifierfirst

/**
 * USERNAME_OR_EMAIL is for input that could be either form. USERNAME is for input known to be a
 * username.
 */
internal enum class IdentifierType {

    /**
     * Indicates that the associated identifier value is a phone number.
     */
    PHONE,

    /**
     * Indicates that the associated identifier value may be either an email address or a username.
     */
    USERNAME_OR_EMAIL,

    /**
     * Indicates that the associated identifier value is a username.
     */
    USERNAME
}
