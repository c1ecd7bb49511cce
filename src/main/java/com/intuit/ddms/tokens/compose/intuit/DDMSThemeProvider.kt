package com.intuit.ddms.tokens.compose.intuit

/** Theme provider interface */
interface DDMSThemeProvider {
    /** Get the light theme variant */
    val light: DDMSTheme

    /** Get the dark theme variant */
    val dark: DDMSTheme
}
