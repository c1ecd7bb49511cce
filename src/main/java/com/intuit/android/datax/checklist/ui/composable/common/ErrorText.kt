package com.intuit.android.datax.checklist.ui.composable.common

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.intuit.android.cgds.components.theme.body02Medium
import com.intuit.ddms.tokens.compose.intuit.DDMSThemeContext

/**
 * An inline error message, drawn in the theme's negative colour.
 */
@Composable
fun ErrorText(errorText: String) {
    Text(
        text = errorText,
        color = DDMSThemeContext.current.color.uiNegative,
        style = body02Medium()
    )
}
