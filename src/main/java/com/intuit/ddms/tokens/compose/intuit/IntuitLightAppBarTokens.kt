/*
 * Supplies fixed light-theme values for an app bar's container, title, logo and icons through
 * AppBarTokens; every property is a constant, so the order in which they are read does not matter.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

class IntuitLightAppBarTokens : AppBarTokens {
    override val containerDefaultBackgroundColor = Color(0xFFFFFFFF)

    override val containerDefaultElevation = 4f

    override val containerDefaultHeight = 56f

    override val titleDefaultFont = "AvenirNextForINTUITVar"

    override val titleDefaultColor = Color(0xFF393A3D)

    override val titleDefaultFontSize = 20f

    override val titleDefaultFontWeight = 500f

    override val titleDefaultLineHeight = 24f

    override val titleDefaultAlignment = "left"

    /**
     * The logo's 24f height cap equals the title's 24f line height.
     */
    override val logoDefaultMaxHeight = 24f

    override val logoDefaultMaxWidth = 260f

    override val logoDefaultAlignment = "center"

    override val navigationIconDefaultColor = Color(0xFF8D9096)

    override val navigationIconDefaultSpacingRight = 16f

    override val actionIconDefaultColor = Color(0xFF8D9096)
}
