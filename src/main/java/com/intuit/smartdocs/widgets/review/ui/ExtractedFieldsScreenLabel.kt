/*
 * Shows one fixed text label that spans the full available width, using the shared label colour at
 * 14sp and medium (W500) weight.
 */
package com.intuit.smartdocs.widgets.review.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.intuit.smartdocs.ui.theme.EditTextLabelColor

/**
 * It takes no parameters and the text is a literal, so every call site shows the same wording.
 */
@Composable
fun ExtractedFieldsScreenLabel() {

    Text(
        text = "Some label",
        modifier = Modifier.fillMaxWidth(),
        color = EditTextLabelColor,
        fontSize = 14.sp,
        fontWeight = FontWeight.W500,
    )
}
