/*
 * Lists sign-in environments; toString yields the short lowercase code given to each constant,
 * such as prod.
 */
package com.intuit.appshellwidgetinterface.Enum

enum class AuthorizationEnvironment(private val value: String) {
    EndToEnd("e2e"),
    EndToEndTax("e2etax"),
    Production("prod"),
    ProductionTax("prodtax");

    override fun toString(): String {
        return this.value
    }

}
