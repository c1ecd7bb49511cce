/*
 * Declares a call that overrides the tax year with an Int and a call that clears the override.
 */
package com.intuit.turbotaxuniversal.developeroptions.interfaces

interface TaxYearDebugInterface {
    fun overrideTaxYear(taxYear: Int)
    fun clearTaxYear()
}
