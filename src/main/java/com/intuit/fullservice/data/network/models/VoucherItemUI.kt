/*
 * Adapts a Discount into a redeemable DiscountItemUI: name uppercased, amount prefixed with a
 * minus (giving -$0 when unformatted), and an apply or unapply button whose color follows
 * appliedDiscount.
 */
package com.intuit.fullservice.data.network.models

import com.intuit.fullservice.R
import com.intuit.fullservice.ui.composable.theme.blue_lagoon
import com.intuit.fullservice.ui.composable.theme.ue_red

data class VoucherItemUI(
    override val item: Discount
) : DiscountItemUI(
    id = item.id,
    title = item.displayName.uppercase(),
    value = "-" + (item.discountFormatted ?: "\$0"),
    isRedeemable = true,
    itemType = item,
    actionButtonText = if (item.appliedDiscount) R.string.unapply_promotion else R.string.apply_promotion,
    actionButtonColor = if (item.appliedDiscount) ue_red else blue_lagoon
)
