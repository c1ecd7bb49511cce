/*
 * Exposes the token groups of whichever theme DDMSThemeContext currently provides, as composable
 * getters. Each getter reads current at call time, so its values come from the nearest provider,
 * such as CgdsTurbotaxTheme. Reading a getter also makes the caller recompose when the provided
 * theme changes.
 */
package com.intuit.android.cgds.components.theme

import androidx.compose.runtime.Composable
import com.intuit.android.cgds.common.InternalCgdsAPI
import com.intuit.ddms.tokens.compose.intuit.ColorTokens
import com.intuit.ddms.tokens.compose.intuit.ComponentTokens
import com.intuit.ddms.tokens.compose.intuit.DDMSThemeContext
import com.intuit.ddms.tokens.compose.intuit.FontSizeTokens
import com.intuit.ddms.tokens.compose.intuit.FontTokens
import com.intuit.ddms.tokens.compose.intuit.LineHeightTokens
import com.intuit.ddms.tokens.compose.intuit.RadiusTokens
import com.intuit.ddms.tokens.compose.intuit.SizeTokens

/**
 * Callable only from composable code, because reading current needs an active composition.
 */
@InternalCgdsAPI
val sizes: SizeTokens
    @Composable
    get() = DDMSThemeContext.current.size

@InternalCgdsAPI
val colors: ColorTokens
    @Composable
    get() = DDMSThemeContext.current.color

@InternalCgdsAPI
val fontSizes: FontSizeTokens
    @Composable
    get() = DDMSThemeContext.current.fontSize

@InternalCgdsAPI
val fonts: FontTokens
    @Composable
    get() = DDMSThemeContext.current.font

@InternalCgdsAPI
val radii: RadiusTokens
    @Composable
    get() = DDMSThemeContext.current.radius

@InternalCgdsAPI
val lineHeights: LineHeightTokens
    @Composable
    get() = DDMSThemeContext.current.lineHeight

@InternalCgdsAPI
val componentTokens: ComponentTokens
    @Composable
    get() = DDMSThemeContext.current.component
