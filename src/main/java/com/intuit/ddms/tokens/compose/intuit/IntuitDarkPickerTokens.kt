/*
 * Supplies fixed dark-theme values for the PickerTokens interface: colors, spacing, margins,
 * paddings, an elevation, an icon name and text styles for the picker's container, list, tiles,
 * group titles, titles and two metadata lines. Each value is a constant set at construction, so
 * every instance returns the same values and holds no other state.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

/**
 * Intuit Dark theme picker tokens.
 */
class IntuitDarkPickerTokens : PickerTokens {
    /**
     * The container, list, tile and group title backgrounds all use this same color value, so
     * changing only one makes that layer stand out against the rest.
     */
    override val containerDefaultBackgroundColor: Color = Color(0xFF282828)
    override val containerDefaultSpacing: Float = 8f

    override val listDefaultBackgroundColor: Color = Color(0xFF282828)
    override val listDefaultMarginLeft: Float = 16f
    override val listDefaultMarginRight: Float = 16f

    /**
     * The outline uses the same color value as the progress bar fill in the dark progress bar
     * tokens.
     */
    override val tileOutlineColor: Color = Color(0xFF34BFFF)
    override val tileOutlineOffset: Float = 2f
    override val tileOutlineWidth: Float = 2f

    override val tileDefaultBackgroundColor: Color = Color(0xFF282828)
    override val tileDefaultCornerRadius: Float = 8f
    /**
     * The six arguments are positional, so their meaning depends on the parameter order of the
     * DDMSElevation constructor, and reordering them silently changes the elevation.
     */
    override val tileDefaultElevation: DDMSElevation = DDMSElevation(
        0f,
        2f,
        8f,
        0f,
        Color(0xFF000000),
        0.2f
    )
    override val tileDefaultMarginTop: Float = 12f
    override val tileDefaultMarginBottom: Float = 12f
    override val tileDefaultMarginLeft: Float = 16f
    override val tileDefaultMarginRight: Float = 16f
    /**
     * Top padding (20f) and bottom padding (8f) differ, unlike the equal left and right paddings.
     */
    override val tileDefaultPaddingTop: Float = 20f
    override val tileDefaultPaddingBottom: Float = 8f
    override val tileDefaultPaddingLeft: Float = 16f
    override val tileDefaultPaddingRight: Float = 16f
    override val buttonDefaultMarginLeft: Float = 12f
    override val iconDefaultMarginRight: Float = 12f
    /**
     * The image is named by a plain string, so a misspelling is not caught at compile time.
     */
    override val buttonDefaultImageName: String = "overflow-android"

    override val groupTitleDefaultTypography: String = "B3"
    override val groupTitleDefaultFontFamily: String = "AvenirNextForINTUITVar"
    override val groupTitleDefaultFontWeight: Float = 600f
    override val groupTitleDefaultFontSize: Float = 14f
    override val groupTitleDefaultLineHeight: Float = 1.5f
    override val groupTitleDefaultColor: Color = Color(0xFFE3E5E8)
    override val groupTitleDefaultMarginTop: Float = 20f
    override val groupTitleDefaultMarginBottom: Float = 8f
    override val groupTitleDefaultMarginLeft: Float = 16f
    override val groupTitleDefaultMarginRight: Float = 16f
    override val groupTitleDefaultBackgroundColor: Color = Color(0xFF282828)

    /**
     * The title shares typography, font family, weight, size and line height with the group title,
     * and only the color differs.
     */
    override val titleDefaultTypography: String = "B3"
    override val titleDefaultFontFamily: String = "AvenirNextForINTUITVar"
    override val titleDefaultFontWeight: Float = 600f
    override val titleDefaultFontSize: Float = 14f
    override val titleDefaultLineHeight: Float = 1.5f
    override val titleDefaultColor: Color = Color(0xFFECEEF1)

    override val metadata1DefaultTypography: String = "B4"
    override val metadata1DefaultFontFamily: String = "AvenirNextForINTUITVar"
    override val metadata1DefaultFontWeight: Float = 500f
    override val metadata1DefaultFontSize: Float = 12f
    override val metadata1DefaultLineHeight: Float = 1.3f
    override val metadata1DefaultColor: Color = Color(0xFFE3E5E8)

    /**
     * Metadata 2 repeats every metadata 1 value, so the two lines look the same unless one set is
     * changed.
     */
    override val metadata2DefaultTypography: String = "B4"
    override val metadata2DefaultFontFamily: String = "AvenirNextForINTUITVar"
    override val metadata2DefaultFontWeight: Float = 500f
    override val metadata2DefaultFontSize: Float = 12f
    override val metadata2DefaultLineHeight: Float = 1.3f
    override val metadata2DefaultColor: Color = Color(0xFFE3E5E8)
}
