/*
 * Declares the drawer component's values, with sizes and spacings as plain Float numbers and
 * surface colors as Compose Color, giving bottom and side sheets separate backgrounds.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

/** Drawer component tokens interface */
interface DrawerTokens {
    val containerDefaultBorderRadius: Float
    val containerDefaultElevation: Float
    val containerDefaultSpacingLeft: Float
    val bottomSheetContainerDefaultBackgroundColor: Color
    val sideSheetContainerDefaultBackgroundColor: Color
    val grabberDefaultColor: Color
    /**
     * Grabber height and spacings are bare Floats with no unit attached, so the caller decides how
     * to turn them into layout units.
     */
    val grabberDefaultHeight: Float
    val grabberDefaultSpacingBottom: Float
    val grabberDefaultSpacingTop: Float
    val headerDefaultBackgroundColor: Color
    val searchHeaderDefaultBackgroundColor: Color
}
