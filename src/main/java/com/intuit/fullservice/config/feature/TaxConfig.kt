/*
 * Exposes tax-year values from remote config and the MyTT token from local config, re-reading the
 * source on each access so values match what the sources hold at call time.
 */
package com.intuit.fullservice.config.feature

import com.intuit.fullservice.config.LocalConfigInterface
import com.intuit.turbotax.platform.config.ConfigurationInterface

class TaxConfig(
    val remote: ConfigurationInterface,
    val local: LocalConfigInterface
) : TaxConfigInterface {
    override val previousTaxYear: Int
        get() = remote.tax.previousTaxYear

    override val currentTaxYear: Int
        get() = remote.tax.currentTaxYear

    override val myTTToken: String
        get() = local.MYTT_TOKEN
}
