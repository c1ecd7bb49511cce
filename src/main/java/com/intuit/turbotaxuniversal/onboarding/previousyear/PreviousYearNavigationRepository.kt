/*
 * Answers the questions PreviousYearNavigation asks: whether to offer the TaxCaster data prompt,
 * what TaxCaster data exists, and whether the Gtkm or PreviousYear features are on. It can also
 * record the user's import consent. Constructing it asks the feature repository to refresh
 * PreviousYear enablement before any navigation check reads it.
 */
package com.intuit.turbotaxuniversal.onboarding.previousyear

import android.content.Context

import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotax.taxcastershared.TaxCasterData
import com.intuit.turbotaxuniversal.feature.Feature
import com.intuit.turbotaxuniversal.feature.FeatureRepositoryInterface
import com.intuit.turbotaxuniversal.onboarding.OnboardingBaseRepository
import com.intuit.turbotaxuniversal.onboarding.TaxCasterDataShareConfig
import com.intuit.turbotaxuniversal.onboarding.skuselection.SkuSelectorRepositoryInterface

/**
 * Provides path to navigate to the next fragment for [PreviousYearFragment]
 * @param featureFlagConfig [FeatureFlagConfigInterface]
 * @param applicationContext [Context]
 * @param taxCasterDataShareConfig [TaxCasterDataShareConfig]
 * @param featureRepositoryInterface [FeatureRepositoryInterface]
 */
class PreviousYearNavigationRepository(
    private val featureFlagConfig: FeatureFlagConfigInterface,
    private val applicationContext: Context,
    private val taxCasterDataShareConfig: TaxCasterDataShareConfig,
    private val featureRepositoryInterface: FeatureRepositoryInterface,
    skuSelectorRepository: SkuSelectorRepositoryInterface
) : OnboardingBaseRepository(skuSelectorRepository) {

    init {
        featureRepositoryInterface.refreshEnablement(
            Feature.PreviousYear
        )
    }

    /**
     * True only when all four conditions hold: the sharing flag is on, app data exists, there is
     * no local embedded copy, and consent has not been given. If any one fails, the prompt path is
     * skipped.
     */
    val shouldShowTaxCasterDataTransferPrompt: Boolean
        get() = featureFlagConfig.isTaxCasterDataSharingEnabled &&
                taxCasterDataShareConfig.getHasTaxCasterAppData() &&
                !taxCasterDataShareConfig.getHasLocalEmbeddedTaxCasterData() &&
                !taxCasterDataShareConfig.hasConsentedToImportTaxCasterData()

    /**
     * Reuses the existing TaxCasterData instance, or initialises one with the given context.
     * requireNotNull throws IllegalArgumentException if both yield null.
     */
    fun getTaxCasterData(context: Context = applicationContext): TaxCasterData {
        return requireNotNull(TaxCasterData.getInstance() ?: TaxCasterData.init(context))
    }

    /**
     * Always writes true; this class offers no way to withdraw consent.
     */
    fun setConsentToUseTaxCasterData() {
        taxCasterDataShareConfig.setUserConsentsToDataImport(true)
    }

    fun isGtkmExperienceEnabled(): Boolean {
        return featureRepositoryInterface.isEnabled(Feature.Gtkm)
    }

    fun isPreviousYearFeatureEnabled(): Boolean {
        return featureRepositoryInterface.isEnabled(Feature.PreviousYear)
    }
}
