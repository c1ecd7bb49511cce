/*
 * Reads the tax years and the alias from the host configuration on every access, so changes to the
 * remote values show through without rebuilding this object.
 */
package com.intuit.android.datax.checklist.config

import com.intuit.turbotax.platform.config.ConfigurationInterface

class TaxConfig internal constructor(val remote: ConfigurationInterface) : TaxConfigInterface {
    override val previousTaxYear: Int
        get() = remote.tax.previousTaxYear

    override val currentTaxYear: Int
        get() = remote.tax.currentTaxYear

    // Two-digit form of the current tax year
    override val taxYearIdentifier: Int
        get() = remote.tax.currentTaxYear % 2000

    /**
     * Replaces every <TAX_YEAR_IDENTIFIER> placeholder in the remote alias; for example, a current
     * year of 2024 inserts "24".
     */
    override val alias: String
        get() = remote.srs.alias.replace("<TAX_YEAR_IDENTIFIER>", taxYearIdentifier.toString())

}
