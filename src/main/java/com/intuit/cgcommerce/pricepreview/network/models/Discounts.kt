/*
 * Groups segment, priority-code and voucher discounts.
 */
package com.intuit.cgcommerce.pricepreview.network.models

data class Discounts(
    val segments: List<SegmentDiscount>,
    val priorityCodes: List<Discount>,
    val vouchers: List<Discount>
) {
    /**
     * Recomputed on each read; keeps applied, positive-cent vouchers.
     */
    val appliedVouchers
        get() = vouchers.filter { it.hasAppliedVouchers() }
}
