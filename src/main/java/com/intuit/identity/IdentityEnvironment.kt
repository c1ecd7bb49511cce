package com.intuit.identity

/**
 * The environment that the SDK should be interacting with.
 */
enum class IdentityEnvironment(private val value: String) {
    EndToEnd("e2e"),
    EndToEndTax("e2etax"),
    Production("prod"),
    ProductionTax("prodtax");

    /**
     * Returns the short environment code rather than the enum name.
     */
    override fun toString(): String = value
}
