package com.intuit.cgcommerce.pricepreview.network.models

/**
 * Payload to apply a discount code
 *
 * @param discountCode - A string for the discount code representation
 */
data class ApplyDiscountPayload(val discountCode: String)
