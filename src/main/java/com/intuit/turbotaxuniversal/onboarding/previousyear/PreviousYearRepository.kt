package com.intuit.turbotaxuniversal.onboarding.previousyear

import com.intuit.turbotaxuniversal.onboarding.repositories.OnboardingSelectedItemsRepositoryInterface
import com.intuit.turbotaxuniversal.onboarding.repositories.TaxCasterDataRepositoryInterface

/**
 * Repository for the Previous year screen
 * @property onboardingSelectedItemsRepository [OnboardingSelectedItemsRepositoryInterface]
 * @property taxCasterDataRepository [TaxCasterDataRepositoryInterface]
 */
class PreviousYearRepository(
    private val onboardingSelectedItemsRepository: OnboardingSelectedItemsRepositoryInterface,
    private val taxCasterDataRepository: TaxCasterDataRepositoryInterface
) {

    /**
     * sets whether the tax caster data for the given identifier is overridden
     */
    fun setTaxCasterDataOverridden(identifier: String, value: Boolean) {
        // This delegates straight to the TaxCasterData repository without checking the identifier.
        taxCasterDataRepository.setTaxCasterDataOverridden(identifier, value)
    }

    /**
     * returns whether the tax caster data for the given identifier is overridden
     */
    fun didOverrideTaxCasterData(identifier: String): Boolean {
        // The identifier must match the one given to setTaxCasterDataOverridden for the same item.
        return taxCasterDataRepository.isTaxCasterDataOverridden(identifier)
    }

    /**
     * clears the tax caster overrides
     */
    fun clearTaxCasterOverrides() {
        // This removes all overrides, not just the one for a single identifier.
        taxCasterDataRepository.clearTaxCasterOverrides()
    }

    /**
     * sets the index of the item selected in Previous year screen
     */
    fun setPyScreenSelectedItemIndex(pyScreenSelectedItemIndex: Int) {
        // The index is stored as given, with no range check.
        onboardingSelectedItemsRepository.setPyScreenSelectedItemIndex(pyScreenSelectedItemIndex)
    }

    /**
     * gets the index of the selected item in Previous year screen, or -1 if none is stored
     * @return [Int]
     */
    fun getPyScreenSelectedItemIndex(): Int {
        // A null from storage becomes -1, so callers can tell "nothing stored" apart from any real
        // index.
        return onboardingSelectedItemsRepository.pyScreenSelectedItemIndex ?: -1
    }
}
