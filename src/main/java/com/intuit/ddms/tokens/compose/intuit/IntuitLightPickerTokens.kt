/*
 * Holds one fixed set of picker styling values, with white container, tile and list backgrounds.
 * Every property overrides PickerTokens with a hard-coded constant, so each instance returns the
 * same values and holds no state. Sizes and spacings are plain Floats with no unit attached.
 * Colors use the Compose Color(Long) ARGB form, where a leading ff byte means fully opaque.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class IntuitLightPickerTokens : PickerTokens {
    override val containerDefaultBackgroundColor: Color = Color(0xffffffff)
    override val containerDefaultSpacing: Float = 8.000000f

    override val iconDefaultMarginRight: Float = 12.000000f

    override val tileDefaultBackgroundColor: Color = Color(0xffffffff)
    /**
     * Tile insets are uneven: padding is 20 on top but 8 at the bottom, and margins are 16 at the
     * sides but 12 above and below.
     */
    override val tileDefaultCornerRadius: Float = 8.000000f
    override val tileDefaultMarginBottom: Float = 12.000000f
    override val tileDefaultMarginTop: Float = 12.000000f
    override val tileDefaultMarginLeft: Float = 16.000000f
    override val tileDefaultMarginRight: Float = 16.000000f
    override val tileDefaultPaddingTop: Float = 20.000000f
    override val tileDefaultPaddingRight: Float = 16.000000f
    override val tileDefaultPaddingBottom: Float = 8.000000f
    override val tileDefaultPaddingLeft: Float = 16.000000f

    override val titleDefaultFontFamily: String = "AvenirNextForINTUITVar"
    override val titleDefaultFontSize: Float = 14.000000f
    /**
     * Weight is a Float on the 100–900 weight scale, so 600 is heavier than the 500 used for
     * metadata.
     */
    override val titleDefaultFontWeight: Float = 600.000000f
    /**
     * Unlike the absolute sizes around it, this is a ratio; read as a multiplier of the 14 font
     * size, it gives 21.
     */
    override val titleDefaultLineHeight: Float = 1.500000f
    override val titleDefaultTypography: String = "B3"
    override val titleDefaultColor: Color = Color(0xff393a3d)

    override val metadata1DefaultFontFamily: String = "AvenirNextForINTUITVar"
    override val metadata1DefaultFontSize: Float = 12.000000f
    override val metadata1DefaultFontWeight: Float = 500.000000f
    override val metadata1DefaultLineHeight: Float = 1.300000f
    override val metadata1DefaultTypography: String = "B4"
    override val metadata1DefaultColor: Color = Color(0xff6b6c72)

    /**
     * The metadata2 values copy metadata1 field for field, so a change to one style must be
     * repeated here to keep them matching.
     */
    override val metadata2DefaultFontFamily: String = "AvenirNextForINTUITVar"
    override val metadata2DefaultFontSize: Float = 12.000000f
    override val metadata2DefaultFontWeight: Float = 500.000000f
    override val metadata2DefaultLineHeight: Float = 1.300000f
    override val metadata2DefaultTypography: String = "B4"
    override val metadata2DefaultColor: Color = Color(0xff6b6c72)

    /**
     * The outline width and its offset are both 2.
     */
    override val tileOutlineWidth: Float = 2.000000f
    override val tileOutlineColor: Color = Color(0xff0077c5)
    override val tileOutlineOffset: Float = 2.000000f

    override val groupTitleDefaultBackgroundColor: Color = Color(0xffffffff)
    override val groupTitleDefaultFontFamily: String = "AvenirNextForINTUITVar"
    override val groupTitleDefaultFontSize: Float = 14.000000f
    override val groupTitleDefaultFontWeight: Float = 600.000000f
    override val groupTitleDefaultLineHeight: Float = 1.500000f
    override val groupTitleDefaultColor: Color = Color(0xff6b6c72)
    override val groupTitleDefaultTypography: String = "B3"
    override val groupTitleDefaultMarginBottom: Float = 8.000000f
    override val groupTitleDefaultMarginTop: Float = 20.000000f
    override val groupTitleDefaultMarginLeft: Float = 16.000000f
    override val groupTitleDefaultMarginRight: Float = 16.000000f

    override val buttonDefaultImageName: String = "overflow-android"
    override val buttonDefaultMarginLeft: Float = 12.000000f

    override val listDefaultBackgroundColor: Color = Color(0xffffffff)
    override val listDefaultMarginRight: Float = 16.000000f
    override val listDefaultMarginLeft: Float = 16.000000f

    /**
     * Opacity 0.2 is kept apart from the shadow color, whose own alpha byte is ff.
     */
    override val tileDefaultElevation: DDMSElevation = DDMSElevation(
        offsetX = 0.000000f,
        offsetY = 2.000000f,
        blur = 8.000000f,
        spread = 0.000000f,
        shadow = Color(0xff000000),
        opacity = 0.200000f,
    )

}
