/*
 * Composable that provides TurbotaxDarkTheme or TurbotaxLightTheme to its content through
 * DDMSThemeContext. By default, the system dark-mode setting decides which theme is used.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

import com.intuit.ddms.tokens.compose.intuit.DDMSThemeContext

@Composable
fun TurbotaxTheme(useDarkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    CompositionLocalProvider(
        DDMSThemeContext provides if (useDarkTheme) TurbotaxDarkTheme else TurbotaxLightTheme
    ) {
        content()
    }
}
