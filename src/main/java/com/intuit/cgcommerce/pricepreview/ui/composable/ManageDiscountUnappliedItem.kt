package com.intuit.cgcommerce.pricepreview.ui.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.intuit.cgcommerce.pricepreview.models.DiscountUI

/**
 * Composable that renders unapplied discounts section in the LazyColumn.
 *
 * @param discounts The DiscountUI containing all discount data including unapplied discounts.
 * @param onToggleDiscount Callback invoked when user wants to apply a discount (id, shouldApply).
 */
class ManageDiscountUnappliedItem(
    private val discounts: DiscountUI?,
    private val onToggleDiscount: (String, Boolean) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        val unappliedDiscounts = discounts?.unappliedDiscounts

        // When discounts or its unapplied list is null, nothing is emitted. An empty list still
        // renders the card.
        if (unappliedDiscounts != null) {
            // Keyed on onToggleDiscount, so the same wrapper instance is reused until the callback
            // changes, avoiding needless recomposition of the card.
            val memoizedOnToggle =
                remember(onToggleDiscount) {
                    ManageDiscountUnappliedToggle(onToggleDiscount)
                }
            UnappliedDiscountsCard(
                unappliedDiscounts = unappliedDiscounts,
                onToggleDiscount = memoizedOnToggle,
            )
        }
    }
}
