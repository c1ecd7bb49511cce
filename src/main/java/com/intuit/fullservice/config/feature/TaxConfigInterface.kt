/*
 * Contract for tax-year numbers and the MyTT token, implemented by TaxConfig.
 */
package com.intuit.fullservice.config.feature

interface TaxConfigInterface {
    val previousTaxYear: Int
    val currentTaxYear: Int
    val myTTToken: String
}
