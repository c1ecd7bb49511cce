/*
 * Renders one lazy-list item that shows either an add button or a code-entry card, chosen by a
 * flag set at construction. In the card, applying a code forwards it and then hides the software
 * keyboard when a controller is present.
 */
package com.intuit.cgcommerce.pricepreview.ui.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.intuit.cgcommerce.pricepreview.models.AppliedDiscountUI

private class ManageDiscountContentAddCodeItem(
    private val showAddCodeCard: Boolean,
    private val onAddBtnClick: () -> Unit,
    private val appliedDiscount: AppliedDiscountUI,
    private val onApplyClick: (String) -> Unit,
    private val keyboardController: SoftwareKeyboardController?,
    private val onValueChange: () -> Unit
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // When the card is not shown, only the add-button click is wired up.
        if (showAddCodeCard.not()) {
            AddCodeButton(onAddBtnClick)
        } else {
            // Each lambda is remembered with its captured values as keys, so the card gets the
            // same instances across recompositions until those values change.
            AddCodeCard(
                appliedDiscount,
                remember(onApplyClick, keyboardController) {
                    { code: String ->
                        onApplyClick.invoke(code)
                        // With a null controller this step is skipped, and the code has already
                        // been forwarded.
                        keyboardController?.hide()
                    }
                }, remember(onValueChange) { { onValueChange.invoke() } }
            )
        }
    }
}
