/*
 * Provides lazy-list item content that shows ErrorScreen with a retry handler wrapping the stored
 * callback.
 */
package com.intuit.cgcommerce.pricepreview.ui.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.intuit.cgcommerce.pricepreview.ui.composable.common.ErrorScreen

private class ManageDiscountContentRetryItem(
    private val onRetryClicked: () -> Unit
) {
    @Composable
    operator fun invoke(it: LazyItemScope) {
        // The handler is remembered with onRetryClicked as its key, so ErrorScreen keeps one
        // lambda across recompositions until that callback changes.
        ErrorScreen(remember(onRetryClicked) { { onRetryClicked.invoke() } })
    }
}
