/*
 * Gives the Canada experience its tax year, which is read again from the tax configuration's
 * current tax year on every access rather than stored.
 */
package com.intuit.turbotaxuniversal.g11n.canada

import com.intuit.turbotax.mobile.canadaLegacy.respository.CanadaExperienceRepositoryInterface
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface

import javax.inject.Inject

class CanadaExperienceRepository @Inject constructor(private val taxConfiguration: TaxConfigInterface) :
    CanadaExperienceRepositoryInterface {
    override val taxYear get() = taxConfiguration.currentTaxYear
}
