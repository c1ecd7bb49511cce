/*
 * A process-wide singleton that forwards carousel UI events to one registered EventConsumer. Each
 * method calls exactly one consumer callback with its arguments unchanged. While consumer is null,
 * every call does nothing.
 */
package com.intuit.turbotax.feature.welcomehub.carousel.events

import com.intuit.turbotax.feature.welcomehub.carousel.configuration.Direction
import com.intuit.turbotax.feature.welcomehub.carousel.configuration.ScrollDirection
import com.intuit.turbotax.feature.welcomehub.carousel.ui.viewmodel.TaxCalculatorCardViewModel

object EventPublisher {

    /**
     * Only one listener is held at a time, so assigning replaces the previous one and assigning
     * null stops delivery.
     */
    var consumer: EventConsumer? = null

    fun actionButtonPressed(cardName: String, actionName: String) {
        consumer?.onActionButtonClick(cardName, actionName)
    }

    fun cardViewed(cardName: String) {
        consumer?.onCardView(cardName)
    }

    fun cardSwiped(cardName: String, direction: Direction) {
        consumer?.onCardSwipe(cardName, direction)
    }

    fun colorChanged(color: String) {
        consumer?.onColorChange(color)
    }

    fun incomeChanged(cardName: String, refundDetails: TaxCalculatorCardViewModel.RefundDetails) {
        consumer?.onUpdateIncomeSlider(cardName, refundDetails)
    }

    fun refundChanged(refundDetails: TaxCalculatorCardViewModel.RefundDetails) {
        consumer?.onRefundChange(refundDetails)
    }

    /**
     * An omitted value arrives at the consumer as 0, but an explicit null is passed through as
     * null.
     */
    fun chipSelected(cardName: String, isSelected: Boolean, chip: TaxCalculatorCardViewModel.Chip, value: Int? = 0, refundDetails: TaxCalculatorCardViewModel.RefundDetails) {
        consumer?.onChipSelected(cardName, isSelected, chip, value, refundDetails)
    }

    fun cardScrolled(cardName: String, direction: ScrollDirection) {
        consumer?.onScroll(cardName, direction)
    }
}
