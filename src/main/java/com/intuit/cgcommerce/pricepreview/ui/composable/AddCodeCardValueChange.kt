/*
 * Turns a no-argument change callback into a text-field listener that first stores each new value
 * in the shared state.
 */
package com.intuit.cgcommerce.pricepreview.ui.composable

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

private class AddCodeCardValueChange(
    private val onValueChange: () -> Unit,
    private val textState: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    override fun invoke(newValue: TextFieldValue) {
        // The value is stored before the callback runs, so the state already holds it when the
        // callback fires.
        textState.value = newValue
        onValueChange.invoke()
    }
}
