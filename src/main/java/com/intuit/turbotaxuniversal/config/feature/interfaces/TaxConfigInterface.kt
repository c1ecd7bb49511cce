package com.intuit.turbotaxuniversal.config.feature.interfaces

/**
 * Interface specifying contract to get/set tax year related configuration values.
 */
interface TaxConfigInterface {
    val currentTaxYear: Int
    /**
     * Null leaves the current tax year to its default.
     */
    var overrideCurrentTaxYear: Int?

    val previousTaxYear: Int
    var overridePreviousTaxYear: Int?

    val taxYearIdentifier: Int
}
