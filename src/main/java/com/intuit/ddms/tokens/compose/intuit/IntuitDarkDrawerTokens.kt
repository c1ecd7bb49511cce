/*
 * Supplies dark-theme constants for drawer surfaces. The bottom sheet, side sheet, header and
 * search header all use the same 0xFF393A3D background, alongside a shared corner radius,
 * elevation and grabber sizing. Instances hold no state beyond these constants.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

internal class IntuitDarkDrawerTokens : DrawerTokens {

    override val bottomSheetContainerDefaultBackgroundColor: Color = Color(0xFF393A3D)

    override val containerDefaultBorderRadius: Float = 12.0f

    override val containerDefaultElevation: Float = 8.0f

    override val containerDefaultSpacingLeft: Float = 56.0f

    /**
     * This is the same gray, 0xFF6B6C72, that IntuitDarkChoiceTokens uses for its disabled colors.
     */
    override val grabberDefaultColor: Color = Color(0xFF6B6C72)

    override val grabberDefaultHeight: Float = 20.0f

    override val grabberDefaultSpacingBottom: Float = 8.0f

    override val grabberDefaultSpacingTop: Float = 8.0f

    override val headerDefaultBackgroundColor: Color = Color(0xFF393A3D)

    override val searchHeaderDefaultBackgroundColor: Color = Color(0xFF393A3D)

    override val sideSheetContainerDefaultBackgroundColor: Color = Color(0xFF393A3D)
}
