/*
 * Gathers the inputs for deciding whether TaxCaster data may be used: a feature flag, a
 * per-instance import consent set by the caller, and checks for local embedded data and app data.
 * canUseTaxCasterData combines the flag with either the consent or local embedded data. It copies
 * each result into a companion flag shared by all instances, which keeps the last computed value
 * until the getter runs again.
 */
package com.intuit.turbotaxuniversal.onboarding

import android.content.Context
import com.intuit.turbotax.feature.taxcaster.base.utils.EmbeddedTaxCasterData
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotax.taxcastershared.TaxCasterData

class TaxCasterDataShareConfig(
    private val context: Context,
    private val featureFlag: FeatureFlagConfigInterface,
    val taxCasterData: TaxCasterData,
    val embeddedTaxCasterData: EmbeddedTaxCasterData
) {
    companion object {
        /**
         * Shared by all instances and written in this class only by the canUseTaxCasterData
         * getter, so it stays false until that getter has run.
         */
        var hasConsentToUseTaxCasterData = false
    }

    /**
     * Starts false and changes only through setUserConsentsToDataImport.
     */
    private var hasConsentedToImportTaxCasterData = false

    fun hasConsentedToImportTaxCasterData() = hasConsentedToImportTaxCasterData

    fun setUserConsentsToDataImport(consents: Boolean) {
        hasConsentedToImportTaxCasterData = consents
    }

    fun getHasLocalEmbeddedTaxCasterData() = embeddedTaxCasterData.hasLocalTaxCasterData(context)

    fun getHasTaxCasterAppData() = taxCasterData.hasData()

    // Also stores the result in the shared companion flag
    val canUseTaxCasterData: Boolean
        get() = (
            featureFlag.isTaxCasterDataSharingEnabled &&
                (hasConsentedToImportTaxCasterData || getHasLocalEmbeddedTaxCasterData())
            ).also { hasConsentToUseTaxCasterData = it }
}
