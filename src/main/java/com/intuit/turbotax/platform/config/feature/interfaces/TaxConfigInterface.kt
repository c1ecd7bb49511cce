/*
 * Exposes three Int tax-year values: an identifier, the current year and the previous year.
 */
package com.intuit.turbotax.platform.config.feature.interfaces

interface TaxConfigInterface {
    val taxYearIdentifier: Int
    val currentTaxYear: Int
    val previousTaxYear: Int
}
