/*
 * Turns a two-argument toggle callback into a single-id handler that always passes false.
 */
package com.intuit.cgcommerce.pricepreview.ui.composable

private class ManageDiscountContentToggleDiscount(
    private val onToggleDiscount: (String, Boolean) -> Unit
) : (String) -> Unit {
    override fun invoke(discountId: String) {
        onToggleDiscount.invoke(discountId, false)
    }
}
