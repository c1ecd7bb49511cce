/*
 * Groups onboarding answers, where only maritalStatusSelectionIndex is non-null and every other
 * property is nullable.
 */
package com.intuit.turbotax.platform.network.service.txo.model

data class OnboardingDataModel(
    val lifeEventsData: LifeEventsData?,
    val taxCasterDataModel: TaxCasterData?,
    val maritalStatusSelectionIndex: Int,
    val pyScreenSelectedItemIndex: Int?
)
