/*
 * Declares the tax-year values and the year-specific alias string exposed to consumers.
 */
package com.intuit.android.datax.checklist.config

interface TaxConfigInterface {
    val previousTaxYear: Int
    val currentTaxYear: Int
    val taxYearIdentifier: Int
    val alias: String
}
