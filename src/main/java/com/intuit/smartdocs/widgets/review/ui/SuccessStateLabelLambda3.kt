/*
 * Composable that draws the current label of a shared text-field state as full-width text, 14 sp
 * and medium weight (W500), in the edit-text label colour.
 */
package com.intuit.smartdocs.widgets.review.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.intuit.smartdocs.ui.theme.EditTextLabelColor

internal class SuccessStateLabelLambda3(
  private val textFieldState: MutableState<TextFieldState>,
) {
  // Field label shown above the text field
  @Composable
  operator fun invoke() {
    // The label is read from the state's value during composition, so a later change to that state
    // redraws this text with the new label.
    Text(
      textFieldState.value.label,
      Modifier.fillMaxWidth(),
      EditTextLabelColor,
      14.sp,
      fontWeight = FontWeight.W500,
    )
  }
}
