/*
 * Exposes the default experience's color, current card and refund details as read-only flows, with
 * on* methods as the write path.
 */
package com.intuit.turbotax.feature.welcomehub.experience.defaultexperience

import com.intuit.turbotax.feature.welcomehub.carousel.ui.viewmodel.TaxCalculatorCardViewModel

import kotlinx.coroutines.flow.StateFlow

interface DefaultExperienceRepositoryInterface {

    /**
     * In DefaultExperienceRepository this and the current card flow start null until the first
     * event.
     */
    val backgroundColorStateFlow : StateFlow<String?>

    val currentCardStateFlow : StateFlow<String?>

    val refundInfoStateFlow : StateFlow<TaxCalculatorCardViewModel.RefundDetails>

    fun onColorChanged(color: String)

    fun onCardChanged(cardName: String)

    fun onIncomeOrRefundChanged(refundDetails: TaxCalculatorCardViewModel.RefundDetails)
}
