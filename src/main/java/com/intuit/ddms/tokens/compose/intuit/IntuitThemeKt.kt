/*
 * Composable entry point that picks the dark or light theme object, defaulting to the system
 * setting, and exposes it to content through a composition local; JvmName fixes the generated Java
 * class name.
 */
@file:JvmName("IntuitThemeKt")

package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * Provides the Intuit dark or light theme to [content].
 */
@Composable
public fun IntuitTheme(useDarkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    CompositionLocalProvider(
        DDMSThemeContext provides if (useDarkTheme) IntuitDarkTheme else IntuitLightTheme
    ) {
        content()
    }
}
