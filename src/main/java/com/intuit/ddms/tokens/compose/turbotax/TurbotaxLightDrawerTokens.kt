/*
 * Fixed light-theme values for a drawer: corner radius, left spacing, elevation, grabber size and
 * spacing, and white or grey backgrounds for the header, bottom sheet, side sheet and search
 * header.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color
import com.intuit.ddms.tokens.compose.intuit.DrawerTokens

class TurbotaxLightDrawerTokens : DrawerTokens {
    override val containerDefaultBorderRadius = 12f
    override val containerDefaultSpacingLeft = 56f
    override val containerDefaultElevation = 8f
    override val headerDefaultBackgroundColor = Color(0xFFFFFFFF)
    /**
     * The grabber height plus its top and bottom spacing totals 8 + 20 + 8 = 36.
     */
    override val grabberDefaultHeight = 20f
    override val grabberDefaultColor = Color(0xFFADBAC2)
    override val grabberDefaultSpacingTop = 8f
    override val grabberDefaultSpacingBottom = 8f
    override val bottomSheetContainerDefaultBackgroundColor = Color(0xFFFFFFFF)
    override val sideSheetContainerDefaultBackgroundColor = Color(0xFFFFFFFF)
    override val searchHeaderDefaultBackgroundColor = Color(0xFFE2E9ED)
}
