/*
 * Declares the discount repository contract: callers pick a Discount with setDiscount and watch
 * outcomes as Event values on a StateFlow, with clearEvent available once an event has been
 * handled.
 */
package com.intuit.turbotaxuniversal.discount.repository

import kotlinx.coroutines.flow.StateFlow

interface ProductDiscountRepositoryInterface {
    /**
     * StateFlow skips a value equal to its current one, so the same data-class event set twice in
     * a row reaches collectors only once.
     */
    val eventFlow: StateFlow<Event>
    fun clearEvent()

    sealed class Event {
        data class DiscountCodeReceived(val discount: String) : Event()
        data class DiscountApplied(val discount: Discount) : Event()
        data class DiscountNotApplied(val discount: String) : Event()
        object None : Event()
    }

    /**
     * Two kinds of discount, each carrying its code as a string.
     */
    sealed class Discount {
        data class PCode(val pCode: String) : Discount()
        data class SegmentPricing(val code: String) : Discount()
    }

    fun setDiscount(discount: Discount)
}
