/*
 * Sets fixed drawer values: background colors for the bottom sheet, side sheet, header and search
 * header, plus corner radius, elevation, left spacing and grabber metrics.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color

import com.intuit.ddms.tokens.compose.intuit.DrawerTokens

class TurbotaxDarkDrawerTokens : DrawerTokens {
    /**
     * All four background tokens share this value; change them together to keep them matched.
     */
    override val bottomSheetContainerDefaultBackgroundColor: Color = Color(0xFF393A3D)
    override val containerDefaultBorderRadius: Float = 12f
    override val containerDefaultElevation: Float = 8f
    override val containerDefaultSpacingLeft: Float = 56f
    override val grabberDefaultColor: Color = Color(0xFF6B6C72)
    /**
     * With the 8 top and 8 bottom spacing below, the grabber spans 8 + 20 + 8 = 36 vertically.
     */
    override val grabberDefaultHeight: Float = 20f
    override val grabberDefaultSpacingBottom: Float = 8f
    override val grabberDefaultSpacingTop: Float = 8f
    override val headerDefaultBackgroundColor: Color = Color(0xFF393A3D)
    override val sideSheetContainerDefaultBackgroundColor: Color = Color(0xFF393A3D)
    override val searchHeaderDefaultBackgroundColor: Color = Color(0xFF393A3D)
}
