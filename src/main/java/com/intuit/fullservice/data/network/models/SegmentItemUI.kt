/*
 * Turns a SegmentDiscount into DiscountItemUI fields: an uppercased header, a negated price that
 * falls back to "$0", and a validity line built from both dates.
 */
package com.intuit.fullservice.data.network.models

import com.intuit.fullservice.R
import com.intuit.fullservice.ui.composable.theme.blue_lagoon
import com.intuit.fullservice.ui.composable.theme.ue_red

data class SegmentItemUI(
    override val item: SegmentDiscount
) : DiscountItemUI(
    id = item.id,
    header = item.displayName.uppercase(),
    price = "-${item.discountFormatted ?: "$0"}",
    showDiscount = true,
    expired = item.expired,
    description = item.description,
    offerDate = "Valid ${item.startDate} - ${item.endDate}",
    item = item,
    buttonText = if (item.expired) {
        /**
         * Expired is checked first, so an expired discount that is also applied offers removal.
         */
        R.string.remove_promotion
    } else if (item.appliedDiscount) {
        R.string.unapply_promotion
    } else R.string.apply_promotion,
    buttonColor = if (!item.appliedDiscount && !item.expired) {
        blue_lagoon
    } else ue_red
)
