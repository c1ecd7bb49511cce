/*
 * Wraps a two-argument toggle callback as a one-argument callback that always passes true with the
 * discount id.
 */
package com.intuit.cgcommerce.pricepreview.ui.composable

class ManageDiscountUnappliedToggle(
    private val onToggleDiscount: (String, Boolean) -> Unit,
) : (String) -> Unit {
    override fun invoke(discountId: String) {
        onToggleDiscount(discountId, true)
    }
}
