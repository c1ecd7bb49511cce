/*
 * Wraps a SegmentDiscount as an expandable discount row with an uppercased name, a validity range
 * built from its start and end dates, and a negated amount.
 */
package com.intuit.cgcommerce.pricepreview.models

import com.intuit.cgcommerce.pricepreview.R
import com.intuit.cgcommerce.pricepreview.network.models.SegmentDiscount

data class SegmentItemUI(
    override val item: SegmentDiscount
) : DiscountItemUI(
    id = item.id,
    displayName = item.displayName.uppercase(),
    discountFormatted = "-${item.discountFormatted ?: "$0"}",
    isExpandable = true,
    isExpired = item.expired,
    description = item.description,
    validityDate = "Valid ${item.startDate} - ${item.endDate}",
    item = item,
    ctaText = when {
        /**
         * Expiry takes precedence: an expired segment offers removal even if applied, and only a
         * non-expired, unapplied segment gets the teal apply button.
         */
        item.expired -> R.string.remove_promotion
        item.appliedDiscount -> R.string.unapply_promotion
        else -> R.string.apply_promotion
    },
    ctaColor = if (!item.appliedDiscount && !item.expired) {
        ComposeColour.TEAL100
    } else {
        ComposeColour.RED100
    }
)
