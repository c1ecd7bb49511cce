/*
 * Model holding a single voucher code as a network payload.
 */
package com.intuit.cgcommerce.pricepreview.network.models

data class VoucherPayload(
    val voucherCode: String
)
