/*
 * Immutable snapshot of onboarding state; OnboardingDataRepository fills both indexes with -1
 * where no selection is stored.
 */
package com.intuit.turbotaxuniversal.onboarding.repositories

import com.intuit.turbotax.mobile.gtkm.model.LifeEventsData
import com.intuit.turbotax.mobile.gtkm.model.TaxCasterDataModel

data class OnboardingData(
    val lifeEventsData: LifeEventsData?,
    val taxCasterDataModel: TaxCasterDataModel?,
    val maritalStatusSelectionIndex: Int,
    val pyScreenSelectedItemIndex: Int?,
)
