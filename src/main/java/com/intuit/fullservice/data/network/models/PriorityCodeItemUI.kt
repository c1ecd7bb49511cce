/*
 * Turns a Discount into a discount row that cannot be applied directly, titled "Discount Code",
 * showing the amount negated, so a missing amount reads "-$0". The applied flag sets both button
 * text and colour: unapply in red when applied, otherwise apply in blue.
 */
package com.intuit.fullservice.data.network.models

import com.intuit.fullservice.R
import com.intuit.fullservice.ui.composable.theme.blue_lagoon
import com.intuit.fullservice.ui.composable.theme.ue_red

data class PriorityCodeItemUI(
    override val item: Discount
) : DiscountItemUI(
    id = item.id,
    title = "Discount Code",
    description = (item.discountFormatted ?: "$0").let { discount ->
        "-$discount"
    },
    canApply = false,
    promoTitle = item.displayName,
    taxCast = item,
    actionButtonTitle = if (item.appliedDiscount) {
        R.string.unapply_promotion
    } else {
        R.string.apply_promotion
    },
    actionButtonColor = if (item.appliedDiscount) {
        ue_red
    } else {
        blue_lagoon
    },
)
