/*
 * Adapts a Discount into an expandable list item with an uppercased name and a negated amount,
 * where a null amount shows as "-$0".
 */
package com.intuit.cgcommerce.pricepreview.models

import com.intuit.cgcommerce.pricepreview.R
import com.intuit.cgcommerce.pricepreview.network.models.Discount

data class VoucherItemUI(
    override val item: Discount,
) : DiscountItemUI(
    id = item.id,
    displayName = item.displayName.uppercase(),
    discountFormatted = "-${item.discountFormatted ?: "$0"}",
    isExpandable = true,
    item = item,
    ctaText = if (item.appliedDiscount!!) R.string.unapply_promotion else R.string.apply_promotion,
    ctaColor = if (item.appliedDiscount!!) ComposeColour.RED100 else ComposeColour.TEAL100,
)
