/*
 * Binds a discount to a string callback, giving a no-argument click handler that sends that
 * discount's id.
 */
package com.intuit.cgcommerce.pricepreview.ui.composable

import com.intuit.cgcommerce.pricepreview.models.DiscountItemUI

private class ExpandDiscountItemCtaClick(
    private val onCtaBtnClick: (String) -> Unit,
    private val discount: DiscountItemUI
) : () -> Unit {
    override fun invoke() {
        onCtaBtnClick.invoke(discount.id)
    }
}
