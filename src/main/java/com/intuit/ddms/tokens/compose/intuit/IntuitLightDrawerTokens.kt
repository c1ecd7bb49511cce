/*
 * Sets fixed sheet and drawer styling values: background colors, corner radius, elevation, left
 * spacing and the grabber's color, height and spacing, each assigned once in init.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

class IntuitLightDrawerTokens : DrawerTokens {
    override val bottomSheetContainerDefaultBackgroundColor: Color
    override val containerDefaultBorderRadius: Float
    override val containerDefaultElevation: Float
    override val containerDefaultSpacingLeft: Float
    override val grabberDefaultColor: Color
    override val grabberDefaultHeight: Float
    override val grabberDefaultSpacingBottom: Float
    override val grabberDefaultSpacingTop: Float
    override val headerDefaultBackgroundColor: Color
    override val searchHeaderDefaultBackgroundColor: Color
    override val sideSheetContainerDefaultBackgroundColor: Color

    init {
        bottomSheetContainerDefaultBackgroundColor = Color(0xFFFFFFFF)
        containerDefaultBorderRadius = 12f
        containerDefaultElevation = 8f
        containerDefaultSpacingLeft = 56f
        grabberDefaultColor = Color(0xFFBABEC5)
        // Top and bottom spacing are kept separately, 8 each, so with this height of 20 the
        // grabber region spans 36 when all three are stacked.
        grabberDefaultHeight = 20f
        grabberDefaultSpacingBottom = 8f
        grabberDefaultSpacingTop = 8f
        headerDefaultBackgroundColor = Color(0xFFFFFFFF)
        // The only background here that is not the opaque white used by the other three.
        searchHeaderDefaultBackgroundColor = Color(0xFFECEEF1)
        sideSheetContainerDefaultBackgroundColor = Color(0xFFFFFFFF)
    }
}
