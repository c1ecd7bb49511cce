/*
 * Supplies fixed style values for the picker component by implementing PickerTokens with
 * constants: colors, spacing, margins, padding, a tile shadow, an outline, and text styles for
 * titles, group titles and two metadata lines. Every property is an immutable initializer, so each
 * instance carries the same values and nothing changes after construction; consumers read them
 * through the PickerTokens interface.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color
import com.intuit.ddms.tokens.compose.intuit.DDMSElevation
import com.intuit.ddms.tokens.compose.intuit.PickerTokens

/**
 * Picker tokens for TurboTax light theme.
 */
class TurbotaxLightPickerTokens : PickerTokens {
    override val containerDefaultBackgroundColor: Color = Color(0xFFFFFFFF)

    override val containerDefaultSpacing: Float = 8f

    override val tileDefaultBackgroundColor: Color = Color(0xFFFFFFFF)

    override val tileDefaultCornerRadius: Float = 8f

    /**
     * Shadow under each tile: shifted 2 down and not sideways, blurred over 8, with no spread, and
     * its color paired with an opacity of 0.2.
     */
    override val tileDefaultElevation: DDMSElevation = DDMSElevation(
        offsetX = 0f,
        offsetY = 2f,
        blur = 8f,
        spread = 0f,
        shadow = Color(0xFF4C555B),
        opacity = 0.2f,
    )

    /**
     * Tile margins are 12 top and bottom and 16 on each side, the same 16 side margins the list
     * and group title use.
     */
    override val tileDefaultMarginTop: Float = 12f

    override val tileDefaultMarginRight: Float = 16f

    override val tileDefaultMarginBottom: Float = 12f

    override val tileDefaultMarginLeft: Float = 16f

    /**
     * Padding is uneven vertically, 20 above the content against 8 below, with 16 on each side;
     * the group title margins repeat this same 20/16/8/16 set.
     */
    override val tileDefaultPaddingTop: Float = 20f

    override val tileDefaultPaddingRight: Float = 16f

    override val tileDefaultPaddingBottom: Float = 8f

    override val tileDefaultPaddingLeft: Float = 16f

    override val tileOutlineColor: Color = Color(0xFF205EA3)

    override val tileOutlineWidth: Float = 2f

    override val tileOutlineOffset: Float = 2f

    override val titleDefaultFontFamily: String = "AvenirNextForINTUITVar"

    override val titleDefaultFontSize: Float = 14f

    override val titleDefaultFontWeight: Float = 600f

    override val titleDefaultLineHeight: Float = 1.5f

    override val titleDefaultColor: Color = Color(0xFF21262A)

    /**
     * Typography names are plain string keys: titles and group titles share one, both metadata
     * lines share another, and each key sits next to its explicit family, size, weight and line
     * height.
     */
    override val titleDefaultTypography: String = "B3"

    override val iconDefaultMarginRight: Float = 12f

    override val metadata1DefaultFontFamily: String = "AvenirNextForINTUITVar"

    override val metadata1DefaultFontSize: Float = 12f

    override val metadata1DefaultFontWeight: Float = 500f

    override val metadata1DefaultLineHeight: Float = 1.3f

    override val metadata1DefaultColor: Color = Color(0xFF5D686F)

    override val metadata1DefaultTypography: String = "B4"

    override val buttonDefaultMarginLeft: Float = 12f

    /**
     * The image is given only by this name string; nothing here checks that an image with that
     * name exists.
     */
    override val buttonDefaultImageName: String = "overflow-android"

    override val groupTitleDefaultFontFamily: String = "AvenirNextForINTUITVar"

    override val groupTitleDefaultFontSize: Float = 14f

    override val groupTitleDefaultFontWeight: Float = 600f

    override val groupTitleDefaultLineHeight: Float = 1.5f

    override val groupTitleDefaultColor: Color = Color(0xFF5D686F)

    override val groupTitleDefaultBackgroundColor: Color = Color(0xFFFFFFFF)

    override val groupTitleDefaultMarginTop: Float = 20f

    override val groupTitleDefaultMarginRight: Float = 16f

    override val groupTitleDefaultMarginBottom: Float = 8f

    override val groupTitleDefaultMarginLeft: Float = 16f

    override val groupTitleDefaultTypography: String = "B3"

    override val listDefaultBackgroundColor: Color = Color(0xFFFFFFFF)

    override val listDefaultMarginRight: Float = 16f

    override val listDefaultMarginLeft: Float = 16f

    /**
     * The second metadata line repeats every value of the first, with only the order of
     * declaration differing.
     */
    override val metadata2DefaultColor: Color = Color(0xFF5D686F)

    override val metadata2DefaultFontFamily: String = "AvenirNextForINTUITVar"

    override val metadata2DefaultFontSize: Float = 12f

    override val metadata2DefaultFontWeight: Float = 500f

    override val metadata2DefaultLineHeight: Float = 1.3f

    override val metadata2DefaultTypography: String = "B4"
}
