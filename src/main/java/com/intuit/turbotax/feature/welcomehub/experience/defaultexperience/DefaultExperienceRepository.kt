package com.intuit.turbotax.feature.welcomehub.experience.defaultexperience

import com.intuit.turbotax.feature.welcomehub.carousel.ui.viewmodel.TaxCalculatorCardViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

class DefaultExperienceRepository @Inject constructor() : DefaultExperienceRepositoryInterface {

    override val backgroundColorStateFlow: MutableStateFlow<String?> =
        MutableStateFlow(null)

    override val currentCardStateFlow: MutableStateFlow<String?> =
        MutableStateFlow(null)

    /**
     * Starts with a default RefundDetails instead of null, so collectors always have a value.
     */
    override val refundInfoStateFlow: MutableStateFlow<TaxCalculatorCardViewModel.RefundDetails> =
        MutableStateFlow(TaxCalculatorCardViewModel.RefundDetails())

    /**
     * The value is set synchronously, so the flow holds the new color when this returns;
     * StateFlow drops a value equal to the current one.
     */
    override fun onColorChanged(color: String) {
        backgroundColorStateFlow.value = color
    }

    override fun onCardChanged(cardName: String) {
        currentCardStateFlow.value = cardName
    }

    override fun onIncomeOrRefundChanged(refundDetails: TaxCalculatorCardViewModel.RefundDetails) {
        refundInfoStateFlow.value = refundDetails
    }
}
