/*
 * Declares the callbacks a listener receives for carousel interactions: swipes, views, action
 * clicks, color changes, income slider moves, refund changes, chip selection and scrolling. Every
 * method has an empty default body, so an implementer overrides only the events it needs.
 */
package com.intuit.turbotax.feature.welcomehub.carousel.events

import com.intuit.turbotax.feature.welcomehub.carousel.configuration.Direction
import com.intuit.turbotax.feature.welcomehub.carousel.configuration.ScrollDirection
import com.intuit.turbotax.feature.welcomehub.carousel.ui.viewmodel.TaxCalculatorCardViewModel

interface EventConsumer {
    fun onCardSwipe(cardName: String, direction: Direction) {}
    fun onCardView(cardName: String) {}
    fun onActionButtonClick(cardName: String, actionName: String) {}
    fun onColorChange(color: String) {}
    fun onUpdateIncomeSlider(cardName: String, refundDetails: TaxCalculatorCardViewModel.RefundDetails) {}
    fun onRefundChange(refundDetails: TaxCalculatorCardViewModel.RefundDetails) {}
    /**
     * value is nullable here, while EventPublisher passes 0 when the caller omits it.
     */
    fun onChipSelected(cardName: String, isSelected: Boolean, chip: TaxCalculatorCardViewModel.Chip, value: Int?, refundDetails: TaxCalculatorCardViewModel.RefundDetails) {}
    fun onScroll(cardName: String, direction: ScrollDirection) {}
}
