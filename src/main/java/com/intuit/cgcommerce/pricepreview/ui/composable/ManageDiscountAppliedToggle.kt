package com.intuit.cgcommerce.pricepreview.ui.composable

/**
 * Adapts the two-argument callback to a single-id callback that always requests removing the
 * discount (the applied counterpart of ManageDiscountUnappliedToggle).
 */
class ManageDiscountAppliedToggle(
    private val onToggleDiscount: (String, Boolean) -> Unit,
) : (String) -> Unit {
    override fun invoke(discountId: String) {
        onToggleDiscount(discountId, false)
    }
}
