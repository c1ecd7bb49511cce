/*
 * Derives tax-year values from the static current tax year and computes the other two on each
 * access.
 */
package com.intuit.turbotax.platform.config.feature

import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface
import com.intuit.turbotax.platform.config.statics.interfaces.StaticConfigInterface

class TaxConfiguration(
    val static: StaticConfigInterface
): TaxConfigInterface {

    override val currentTaxYear: Int
        get() {
            return static.currentTaxYear
        }

    override val previousTaxYear: Int
        get() {
            // E.g. 2024 gives 2023.
            return currentTaxYear - 1
        }

    // Year within the century, e.g. 24 for 2024
    override val taxYearIdentifier: Int
        get() {
            // The remainder gives two digits only for years 2000 through 2099; e.g. 2025 % 2000 =
            // 25.
            val year = currentTaxYear % 2000
            return year
        }
}
