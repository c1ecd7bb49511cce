/*
 * Wraps a priority-code Discount as a non-expandable discount row whose amount is shown negated,
 * falling back to "-$0".
 */
package com.intuit.cgcommerce.pricepreview.models

import com.intuit.cgcommerce.pricepreview.R
import com.intuit.cgcommerce.pricepreview.network.models.Discount

data class PriorityCodeItemUI(
    override val item: Discount
) : DiscountItemUI(
    id = item.id,
    discountFormatted = "-${item.discountFormatted ?: "$0"}",
    isExpandable = false,
    displayName = item.displayName,
    item = item,
    ctaText = if (item.appliedDiscount) {
        /**
         * An applied discount offers unapply in red; otherwise it offers apply in teal.
         */
        R.string.unapply_promotion
    } else {
        R.string.apply_promotion
    },
    ctaColor = if (item.appliedDiscount) {
        ComposeColour.RED100
    } else {
        ComposeColour.TEAL100
    }

)
