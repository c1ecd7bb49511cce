/*
 * Wraps content in MaterialTheme, picking the dark or the light palette below. The Typography and
 * Shapes from the sibling files are applied in both cases.
 */
package com.intuit.fullservice.ui.composable.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Only primary, primaryVariant and secondary are set here, so darkColors supplies its defaults for
 * every other slot.
 */
private val DarkColorPalette = darkColors(
    primary = pale_violet,
    primaryVariant = interdimensional_blue,
    secondary = robin_egg_blue,

    )

/**
 * Fills every background and surface slot explicitly: white surfaces with black content on them,
 * and white text on the blue_lagoon primary.
 */
private val LightColorPalette = lightColors(
    primary = blue_lagoon,
    primaryVariant = interdimensional_blue,
    secondary = robin_egg_blue,
    background = Color.White,
    surface = Color.White,
    onPrimary = Color.White,
    onSecondary = Color.Black,
    onBackground = Color.Black,
    onSurface = Color.Black
)

@Composable
fun FullServiceTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),

    content: @Composable () -> Unit
) {
    val colors = if (darkTheme) {
        DarkColorPalette
    } else {
        LightColorPalette
    }

    MaterialTheme(
        colors = colors, typography = Typography, shapes = Shapes, content = content
    )
}
