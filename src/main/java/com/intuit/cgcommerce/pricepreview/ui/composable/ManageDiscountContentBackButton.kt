/*
 * Wraps a back-click callback as lazy-list item content that renders BackButton with it.
 */
package com.intuit.cgcommerce.pricepreview.ui.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class ManageDiscountContentBackButton(
    private val onBackButtonClick: () -> Unit
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        BackButton(onBackButtonClick)
    }
}
