/*
 * Wraps composable content in the Turbotax design tokens, choosing the dark or light token set.
 */
package com.intuit.android.cgds.components.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.intuit.ddms.tokens.compose.intuit.DDMSThemeContext
import com.intuit.ddms.tokens.compose.turbotax.TurbotaxDarkTheme
import com.intuit.ddms.tokens.compose.turbotax.TurbotaxLightTheme

@Composable
fun CgdsTurbotaxTheme(
    useDarkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // Any token read through DDMSThemeContext inside content, such as the getters in ThemeUtils,
    // sees the chosen set; by default it follows the system dark-mode setting at composition time.
    CompositionLocalProvider(
        DDMSThemeContext provides if (useDarkTheme) TurbotaxDarkTheme else TurbotaxLightTheme,
        content = content,
    )
}
