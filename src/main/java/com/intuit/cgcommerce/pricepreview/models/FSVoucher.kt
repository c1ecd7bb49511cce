/*
 * Holds a voucher's active flag and expiry date text; it is inactive by default.
 */
package com.intuit.cgcommerce.pricepreview.models

data class FSVoucher(
    val isActive: Boolean = false,
    val expiryDate: String = "3/31"
)
