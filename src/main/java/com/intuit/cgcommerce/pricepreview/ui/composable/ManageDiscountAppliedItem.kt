package com.intuit.cgcommerce.pricepreview.ui.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.intuit.cgcommerce.pricepreview.models.DiscountUI

/**
 * Composable that renders applied discounts section in the LazyColumn.
 *
 * @param discounts The DiscountUI containing all discount data including applied discounts.
 * @param onToggleDiscount Callback invoked when user toggles a discount (id, shouldApply).
 */
class ManageDiscountAppliedItem(
    private val discounts: DiscountUI?,
    private val onToggleDiscount: (String, Boolean) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        val appliedDiscounts = discounts?.appliedDiscounts

        // When discounts or its applied list is null, nothing is emitted for this item. An empty
        // list still renders the card.
        if (appliedDiscounts != null) {
            // Keyed on onToggleDiscount, so the wrapper is rebuilt only when the callback changes.
            // That keeps the card's parameter stable across recompositions.
            val memoizedOnToggle =
                remember(onToggleDiscount) {
                    ManageDiscountAppliedToggle(onToggleDiscount)
                }
            AppliedDiscountsCard(
                appliedDiscounts = appliedDiscounts,
                onToggleDiscount = memoizedOnToggle,
            )
        }
    }
}
