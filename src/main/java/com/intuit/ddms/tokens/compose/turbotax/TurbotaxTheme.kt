/*
 * Exposes TurbotaxLightTheme and TurbotaxDarkTheme as the light and dark themes of a
 * DDMSThemeProvider.
 */
package com.intuit.ddms.tokens.compose.turbotax

import com.intuit.ddms.tokens.compose.intuit.DDMSTheme
import com.intuit.ddms.tokens.compose.intuit.DDMSThemeProvider

object TurbotaxTheme : DDMSThemeProvider {
    override val light: DDMSTheme
        get() = TurbotaxLightTheme
    override val dark: DDMSTheme
        get() = TurbotaxDarkTheme
}
