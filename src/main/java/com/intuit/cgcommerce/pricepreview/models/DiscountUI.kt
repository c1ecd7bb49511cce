/*
 * Builds the UI discount lists from a Discounts response. Each voucher, priority code and segment
 * is wrapped in its matching item type, then sorted into the applied or unapplied list by its
 * appliedDiscount flag.
 */
package com.intuit.cgcommerce.pricepreview.models

import com.intuit.cgcommerce.pricepreview.network.models.Discount
import com.intuit.cgcommerce.pricepreview.network.models.Discounts
import com.intuit.cgcommerce.pricepreview.network.models.SegmentDiscount

/**
 * Discount items split into applied and unapplied lists
 */
data class DiscountUI(
    val appliedDiscounts: List<DiscountItemUI>,
    val unappliedDiscounts: List<DiscountItemUI>
) {
    companion object {

        /**
         * Transform Discounts to DiscountUI
         */
        fun transformDiscountsToDiscountsUI(discounts: Discounts) : DiscountUI {
            // Items keep their source order within each category, and the categories are appended
            // vouchers first, then priority codes, then segments. For example, voucher A applied,
            // priority code B applied and segment C unapplied give applied [A, B] and unapplied
            // [C].
            val appliedItems = arrayListOf<DiscountItemUI>()
            val unappliedItems = arrayListOf<DiscountItemUI>()

            discounts.vouchers.forEach { voucher: Discount ->
                val voucherItem = VoucherItemUI(voucher)
                if(voucher.appliedDiscount) {
                    appliedItems.add(voucherItem)
                } else {
                    unappliedItems.add(voucherItem)
                }
            }

            discounts.priorityCodes.forEach { priorityCode: Discount ->
                val priorityCodeItem = PriorityCodeItemUI(priorityCode)
                if(priorityCode.appliedDiscount) {
                    appliedItems.add(priorityCodeItem)
                } else {
                    unappliedItems.add(priorityCodeItem)
                }
            }

            // Segments come as SegmentDiscount and are wrapped in SegmentItemUI, but the split
            // rule is the same.
            discounts.segments.forEach { segment: SegmentDiscount ->
                val segmentItem = SegmentItemUI(segment)
                if(segment.appliedDiscount) {
                    appliedItems.add(segmentItem)
                } else {
                    unappliedItems.add(segmentItem)
                }
            }

            // Empty source lists yield two empty lists, not null.
            return DiscountUI(appliedItems, unappliedItems)
        }
    }
}
