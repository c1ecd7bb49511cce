package com.intuit.cgcommerce.pricepreview.models

import com.intuit.cgcommerce.pricepreview.R
import com.intuit.cgcommerce.pricepreview.network.models.Discount

/**
 * Throws if appliedDiscount is null; a missing amount shows as "-$0".
 */
data class VoucherItemUI(
    override val item: Discount,
) : DiscountItemUI(
    id = item.id,
    mainTitle = item.displayName.uppercase(),
    value = "-${item.discountFormatted ?: "$0"}",
    showValue = true,
    item = item,
    endTextRes = if (item.appliedDiscount!!) R.string.unapply_promotion else R.string.apply_promotion,
    backgroundColour = if (item.appliedDiscount!!) ComposeColour.RED100 else ComposeColour.TEAL100,
)
