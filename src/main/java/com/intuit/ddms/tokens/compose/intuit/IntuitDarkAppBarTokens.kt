/*
 * Supplies fixed dark-theme app bar values through the AppBarTokens interface: colors as Compose
 * Color values, sizes, elevation and font metrics as plain Float numbers, and alignments and the
 * font family as strings. Every property is a constant, so each instance returns the same values.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

class IntuitDarkAppBarTokens : AppBarTokens {
    /**
     * Color(Long) reads the hex as 0xAARRGGBB, so the leading FF means fully opaque.
     */
    override val actionIconDefaultColor = Color(0xFF6B6C72)
    override val containerDefaultBackgroundColor = Color(0xFF393A3D)
    override val containerDefaultElevation = 4.0f
    override val containerDefaultHeight = 56.0f
    override val logoDefaultAlignment = "center"
    override val logoDefaultMaxHeight = 24.0f
    override val logoDefaultMaxWidth = 260.0f
    override val navigationIconDefaultColor = Color(0xFF8D9096)
    override val navigationIconDefaultSpacingRight = 16.0f
    override val titleDefaultAlignment = "left"
    override val titleDefaultColor = Color(0xFFFFFFFF)
    override val titleDefaultFont = "AvenirNextForINTUITVar"
    override val titleDefaultFontSize = 20.0f
    override val titleDefaultFontWeight = 500.0f
    override val titleDefaultLineHeight = 24.0f
}
