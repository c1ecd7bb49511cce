/*
 * Gives the current and previous tax years from the remote getter, derives a short year
 * identifier, and routes both override years to the override object by property delegation.
 */
package com.intuit.turbotaxuniversal.config.feature

import com.intuit.turbotaxuniversal.config.feature.interfaces.TaxConfigInterface
import com.intuit.turbotaxuniversal.config.remote.interfaces.RemoteConfigGetterInterface
import com.intuit.turbotaxuniversal.config.remote.interfaces.RemoteConfigOverrideInterface
import com.intuit.turbotaxuniversal.config.static_.interfaces.StaticConfigInterface

class TaxConfiguration(
    val remote: RemoteConfigGetterInterface,
    val static: StaticConfigInterface,
    val override: RemoteConfigOverrideInterface
) : TaxConfigInterface {
    override val previousTaxYear get() = remote.appPreviousTaxYear
    override val currentTaxYear get() = remote.appCurrentTaxYear
    /**
     * Remainder of the current year divided by 2000, so 2023 gives 23; a year below 2000, such as
     * 1999, comes back unchanged.
     */
    override val taxYearIdentifier get() = currentTaxYear.rem(2000)

    override var overrideCurrentTaxYear by override::overrideAppCurrentTaxYear
    override var overridePreviousTaxYear by override::overrideAppPreviousTaxYear
}
