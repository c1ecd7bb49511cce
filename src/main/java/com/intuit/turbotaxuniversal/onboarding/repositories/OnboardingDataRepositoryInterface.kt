/*
 * Read-only access to the combined onboarding state; the separate properties keep null where the
 * onboardingData snapshot substitutes -1.
 */
package com.intuit.turbotaxuniversal.onboarding.repositories

import com.intuit.turbotax.mobile.gtkm.model.LifeEventsData
import com.intuit.turbotax.mobile.gtkm.model.TaxCasterDataModel

interface OnboardingDataRepositoryInterface {

    val lifeEventsData: LifeEventsData?
    val taxCasterDataModel: TaxCasterDataModel?
    val pyScreenSelectedItemIndex: Int?
    val maritalStatusSelectionIndex: Int?
    val onboardingData: OnboardingData
}
