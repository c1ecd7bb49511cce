/*
 * Logging event for vouchers, with the event name defaulting to VOUCHER_EVENT.
 */
package com.intuit.cgcommerce.pricepreview.logging

data class VoucherEvent(
    override var message: String? = "",
    override val eventName: String = VOUCHER_EVENT
) : LoggingEvent(message, eventName)
