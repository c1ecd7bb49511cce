/*
 * Turns a string callback into a no-argument click handler that forwards the field's current text.
 */
package com.intuit.cgcommerce.pricepreview.ui.composable

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

private class AddCodeCardApplyClick(
    private val onApplyClick: (String) -> Unit,
    private val textState: MutableState<TextFieldValue>
) : () -> Unit {
    override fun invoke() {
        // The text is read on each click, so the latest typed value is sent.
        onApplyClick.invoke(textState.value.text)
    }
}
