package com.intuit.spc.authorization.dto

/**
 * The type of identity environment used in the authentication service.
 */
enum class IdentityEnvironment(private val value: String) {
    /**
     * QA environment.
     */
    QA("qa"),
    /**
     * E2E environment.
     */
    E2E("e2e"),
    /**
     * E2E tax environment.
     */
    E2ETAX("e2etax"),

    /**
     * Perf environment.
     */
    PERF("perf"),

    /**
     * Perf tax environment.
     */
    PERFTAX("perftax"),

    /**
     * Prod environment.
     */
    PROD("prod"),

    /**
     * Prod tax environment.
     */
    PRODTAX("prodtax");

    /**
     * This returns the lowercase key, such as "prodtax", rather than the constant name.
     */
    override fun toString(): String {
        return value
    }
}
