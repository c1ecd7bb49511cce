/*
 * Logging event for discounts, with the event name defaulting to DISCOUNT_EVENT.
 */
package com.intuit.cgcommerce.pricepreview.logging

data class DiscountEvent(
    override var message: String? = "",
    override val eventName: String = DISCOUNT_EVENT
) : LoggingEvent(message, eventName)
