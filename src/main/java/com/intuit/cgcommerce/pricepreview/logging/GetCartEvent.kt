/*
 * Logging event for cart fetches, with the event name defaulting to GET_CART_EVENT.
 */
package com.intuit.cgcommerce.pricepreview.logging

data class GetCartEvent(
    override var message: String? = "",
    override val eventName: String = GET_CART_EVENT
) : LoggingEvent(message, eventName)
