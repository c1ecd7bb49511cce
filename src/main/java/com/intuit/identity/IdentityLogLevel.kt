package com.intuit.identity

/**
 * The level of logging that occurred.
 */
enum class IdentityLogLevel {
    None,
    Error,
    Warn,
    Info,
    Debug,
    Verbose,

    /**
     * Sensitive is declared after Verbose, so it comes last in the enum order.
     */
    Sensitive
}
