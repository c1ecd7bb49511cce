/*
 * Pairs the fixed light and dark theme objects as one provider.
 */
package com.intuit.ddms.tokens.compose.intuit

public object IntuitTheme : DDMSThemeProvider {

    public override val light: DDMSTheme = IntuitLightTheme

    public override val dark: DDMSTheme = IntuitDarkTheme
}
