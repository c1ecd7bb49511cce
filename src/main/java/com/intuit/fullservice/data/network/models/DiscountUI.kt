/*
 * Builds the screen's split of a Discounts response by wrapping each voucher, priority code and
 * segment in its row type. Each row is then placed in the applied or unapplied list according to
 * its appliedDiscount flag.
 */
package com.intuit.fullservice.data.network.models

data class DiscountUI(
    val appliedDiscounts: List<DiscountItemUI>,
    val unappliedDiscounts: List<DiscountItemUI>
) {
    companion object {
        // Splits vouchers, priority codes and segments into applied and unapplied items.
        fun transformDiscountsToDiscountsUI(discounts: Discounts): DiscountUI {
            val appliedDiscounts = mutableListOf<DiscountItemUI>()
            val unappliedDiscounts = mutableListOf<DiscountItemUI>()
            // Each list holds vouchers first, then priority codes, then segments, and each group
            // keeps its input order; for example, an applied voucher plus an applied segment give
            // appliedDiscounts [voucher, segment].
            discounts.vouchers.forEach {
                val voucherUI = VoucherItemUI(it)
                if (it.appliedDiscount) {
                    appliedDiscounts.add(voucherUI)
                } else {
                    unappliedDiscounts.add(voucherUI)
                }
            }
            discounts.priorityCodes.forEach {
                val priorityCodeUI = PriorityCodeItemUI(it)
                if (it.appliedDiscount) {
                    appliedDiscounts.add(priorityCodeUI)
                } else {
                    unappliedDiscounts.add(priorityCodeUI)
                }
            }
            discounts.segments.forEach {
                val segmentItemUI = SegmentItemUI(it)
                if (it.appliedDiscount) {
                    appliedDiscounts.add(segmentItemUI)
                } else {
                    unappliedDiscounts.add(segmentItemUI)
                }
            }
            // Empty input lists yield a DiscountUI with two empty lists.
            return DiscountUI(appliedDiscounts, unappliedDiscounts)
        }
    }
}
