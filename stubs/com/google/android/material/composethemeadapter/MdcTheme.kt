// Stands in for com.google.android.material:compose-theme-adapter (MdcTheme): it reads the colours
// of the Context's Material theme into a Compose MaterialTheme.
package com.google.android.material.composethemeadapter

import android.content.Context
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

/**
 * Wraps content in a MaterialTheme whose colours come from the theme attributes of context
 * (colorPrimary, colorPrimaryDark, colorAccent, background); an attribute the theme does not set
 * keeps the Compose default. A theme with isLightTheme=false gives dark colours.
 */
@Composable
fun MdcTheme(
    context: Context = LocalContext.current,
    content: @Composable () -> Unit
) {
    val attrs = intArrayOf(
        android.R.attr.colorPrimary,
        android.R.attr.colorPrimaryDark,
        android.R.attr.colorAccent,
        android.R.attr.colorBackground,
        android.R.attr.isLightTheme
    )
    val values = context.obtainStyledAttributes(attrs)
    val isLight = values.getBoolean(4, true)
    val defaults = if (isLight) lightColors() else darkColors()
    fun color(index: Int, fallback: Color): Color =
        if (values.hasValue(index)) Color(values.getColor(index, 0)) else fallback
    val colors = defaults.copy(
        primary = color(0, defaults.primary),
        primaryVariant = color(1, defaults.primaryVariant),
        secondary = color(2, defaults.secondary),
        background = color(3, defaults.background)
    )
    values.recycle()
    MaterialTheme(colors = colors, content = content)
}
