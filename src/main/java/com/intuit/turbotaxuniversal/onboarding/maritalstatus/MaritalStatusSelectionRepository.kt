/*
 * Holds the marital-status screen's onboarding state: the current tax year from config, and the
 * stored selection index, which it can prefill from tax caster data. Creating the repository
 * starts preparation of tax caster data. Prefill applies only when the shared config allows tax
 * caster data, the model has a marital status, and the override flag under the view model's
 * identifier is unset. The view model sets that flag on every tile tap, so later reads keep the
 * user's choice.
 */
package com.intuit.turbotaxuniversal.onboarding.maritalstatus

import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface
import com.intuit.turbotaxuniversal.logging.interfaces.LoggableComponent
import com.intuit.turbotaxuniversal.onboarding.OnboardingBaseRepository
import com.intuit.turbotaxuniversal.onboarding.TaxCasterDataShareConfig
import com.intuit.turbotaxuniversal.onboarding.repositories.OnboardingSelectedItemsRepositoryInterface
import com.intuit.turbotaxuniversal.onboarding.repositories.TaxCasterDataRepositoryInterface
import com.intuit.turbotaxuniversal.onboarding.skuselection.SkuSelectorRepositoryInterface
import com.intuit.turbotaxuniversal.onboarding.taxcaster.TaxCasterDataShareRepository

class MaritalStatusSelectionRepository(
    private val taxConfig: TaxConfigInterface,
    private val taxCasterDataShareConfig: TaxCasterDataShareConfig,
    skuSelectorRepository: SkuSelectorRepositoryInterface,
    taxCasterDataShareRepository: TaxCasterDataShareRepository,
    private val onboardingSelectedItemsRepository: OnboardingSelectedItemsRepositoryInterface,
    private val taxCasterDataRepository: TaxCasterDataRepositoryInterface
) : OnboardingBaseRepository(skuSelectorRepository), LoggableComponent {

    override val logComponent = "Onboarding"

    /**
     * Preparation starts at construction, before any getter can read the tax caster model.
     */
    init {
        taxCasterDataShareRepository.prepareTaxCasterData()
    }

    fun getCurrentTaxYear(): Int = taxConfig.currentTaxYear

    fun setMaritalStatusSelectionIndex(index: Int) {
        onboardingSelectedItemsRepository.setMaritalStatusSelectionIndex(index)
    }

    /**
     * Returns the stored index, or -1 when none is stored. While prefill applies, every call
     * rewrites the stored index to 1 (Married) when the model says married and to 0 (Single)
     * otherwise. A read therefore also writes, and it discards any index stored since.
     */
    fun getMaritalStatusSelectionIndex(): Int {
        if (canUseTaxCasterData() && !didOverrideTaxCasterData(MaritalStatusSelectionViewModel.IDENTIFIER)) {
            // set the selection based on tax caster data
            if (isMarriedBasedOnTaxCasterData()) {
                setMaritalStatusSelectionIndex(1)
            } else {
                setMaritalStatusSelectionIndex(0)
            }
        }
        // A negative result means no selection; the view model's isOptionSelected treats any value
        // below 0 as unselected.
        return onboardingSelectedItemsRepository.maritalStatusSelectionIndex ?: -1
    }

    fun setTaxCasterDataOverridden(identifier: String, value: Boolean) {
        taxCasterDataRepository.setTaxCasterDataOverridden(identifier, value)
    }

    fun didOverrideTaxCasterData(identifier: String): Boolean {
        return taxCasterDataRepository.isTaxCasterDataOverridden(identifier)
    }

    fun canUseTaxCasterData(): Boolean {
        return taxCasterDataShareConfig.canUseTaxCasterData && hasTaxCasterMaritalStatusData()
    }

    /**
     * Both the model and its maritalStatus must be non-null; a model without a marital status
     * disables prefill.
     */
    fun hasTaxCasterMaritalStatusData(): Boolean {
        return taxCasterDataRepository.taxCasterDataModel != null &&
                taxCasterDataRepository.taxCasterDataModel?.maritalStatus != null
    }

    /**
     * maritalStatus is read as a married flag. The elvis binds tighter than &&, so a null status
     * gives false.
     */
    fun isMarriedBasedOnTaxCasterData(): Boolean {
        return hasTaxCasterMaritalStatusData() &&
                taxCasterDataRepository.taxCasterDataModel?.maritalStatus ?: false
    }
}
