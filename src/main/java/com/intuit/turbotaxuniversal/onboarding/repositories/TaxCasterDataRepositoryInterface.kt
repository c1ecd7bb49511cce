/*
 * Override flags are keyed by string identifier; clearTaxCasterOverrides drops them all without
 * touching taxCasterDataModel.
 */
package com.intuit.turbotaxuniversal.onboarding.repositories

import com.intuit.turbotax.mobile.gtkm.model.TaxCasterDataModel

interface TaxCasterDataRepositoryInterface {
    var taxCasterDataModel: TaxCasterDataModel?
    fun clearTaxCasterOverrides()
    fun isTaxCasterDataOverridden(identifer: String): Boolean
    fun setTaxCasterDataOverridden(identifer: String, value: Boolean)
}
