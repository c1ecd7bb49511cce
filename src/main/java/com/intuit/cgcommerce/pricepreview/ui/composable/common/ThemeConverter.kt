package com.intuit.cgcommerce.pricepreview.ui.composable.common

import androidx.compose.runtime.Composable
import com.intuit.android.cgds.components.theme.CgdsTurbotaxTheme

/**
 * Draws content in the design system theme that matches the host app's theme, so the DDMS tokens
 * the price cart reads are provided.
 */
@Composable
fun ThemeConverter(appTheme: AppTheme, content: @Composable () -> Unit) {
    when (appTheme) {
        AppTheme.TURBOTAX_THEME -> CgdsTurbotaxTheme { content() }
    }
}
