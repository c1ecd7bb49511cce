/*
 * Holds the current TaxCasterDataModel and per-identifier override flags; there is no logout hook,
 * so both persist until a caller resets them.
 */
package com.intuit.turbotaxuniversal.onboarding.repositories

import com.intuit.turbotax.mobile.gtkm.model.TaxCasterDataModel

class TaxCasterDataRepository : TaxCasterDataRepositoryInterface {
    override var taxCasterDataModel: TaxCasterDataModel? = null
    private var didOverrideTaxCasterData = mutableMapOf<String, Boolean>()

    override fun clearTaxCasterOverrides() {
        didOverrideTaxCasterData.clear()
    }

    /**
     * An identifier that was never set, or was removed by clearTaxCasterOverrides, reads as false.
     */
    override fun isTaxCasterDataOverridden(identifer: String): Boolean {
        return didOverrideTaxCasterData[identifer] ?: false
    }

    override fun setTaxCasterDataOverridden(identifer: String, value: Boolean) {
        didOverrideTaxCasterData[identifer] = value
    }
}
