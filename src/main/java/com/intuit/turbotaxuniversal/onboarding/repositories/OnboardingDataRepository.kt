/*
 * Combines three repositories into one read-only view: every property forwards to its source on
 * each access, so nothing is cached here and values later set or cleared in the sources show up at
 * once.
 */
package com.intuit.turbotaxuniversal.onboarding.repositories

import com.intuit.turbotax.mobile.gtkm.model.LifeEventsData
import com.intuit.turbotax.mobile.gtkm.model.TaxCasterDataModel
import javax.inject.Singleton

@Singleton
class OnboardingDataRepository(
    private val lifeEventsDataRepository: LifeEventsDataRepositoryInterface,
    private val taxCasterDataRepository: TaxCasterDataRepositoryInterface,
    private val onboardingSelectedItemsRepository: OnboardingSelectedItemsRepositoryInterface
) : OnboardingDataRepositoryInterface {

    override val lifeEventsData: LifeEventsData?
        get() = lifeEventsDataRepository.lifeEventsData

    override val taxCasterDataModel: TaxCasterDataModel?
        get() = taxCasterDataRepository.taxCasterDataModel

    override val pyScreenSelectedItemIndex: Int?
        get() = onboardingSelectedItemsRepository.pyScreenSelectedItemIndex

    override val maritalStatusSelectionIndex: Int?
        get() = onboardingSelectedItemsRepository.maritalStatusSelectionIndex

    /**
     * Builds a new copy on every read, and a null index maps to -1: with no marital selection
     * stored, maritalStatusSelectionIndex becomes -1, while a stored selection of 2 stays 2.
     */
    override val onboardingData: OnboardingData
        get() = OnboardingData(
            lifeEventsData = lifeEventsData,
            taxCasterDataModel = taxCasterDataModel,
            maritalStatusSelectionIndex = maritalStatusSelectionIndex ?: -1,
            pyScreenSelectedItemIndex = pyScreenSelectedItemIndex ?: -1
        )
}
