/*
 * Supplies the dark-theme values of the PickerTokens contract: colors, font settings, margins,
 * padding, spacing and one elevation for the picker's container, list, tiles, titles, metadata
 * lines, button and icon. Every member except the elevation is a getter that returns a constant
 * literal on each read, so an instance holds no state beyond that elevation and any two instances
 * are interchangeable. All colors are ARGB longs whose top byte is 0xFF, so each one is fully
 * opaque.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color

import com.intuit.ddms.tokens.compose.intuit.DDMSElevation
import com.intuit.ddms.tokens.compose.intuit.PickerTokens

/**
 * Picker tokens for the TurboTax dark theme.
 */
public class TurbotaxDarkPickerTokens : PickerTokens {
    override val buttonDefaultImageName: String
        get() = "overflow-android"

    override val buttonDefaultMarginLeft: Float
        get() = 12.0F

    /**
     * Container, group title, list and tile all return this same 0xFF282828, so the picker's
     * layers share one surface color; edit them together to keep them matching.
     */
    override val containerDefaultBackgroundColor: Color
        get() = Color(0xFF282828L)

    override val containerDefaultSpacing: Float
        get() = 8.0F

    override val groupTitleDefaultBackgroundColor: Color
        get() = Color(0xFF282828L)

    override val groupTitleDefaultColor: Color
        get() = Color(0xFFE3E5E8L)

    /**
     * All four text roles name this same family string; only their size, weight, line height and
     * typography name differ per role.
     */
    override val groupTitleDefaultFontFamily: String
        get() = "AvenirNextForINTUITVar"

    override val groupTitleDefaultFontSize: Float
        get() = 14.0F

    override val groupTitleDefaultFontWeight: Float
        get() = 600.0F

    override val groupTitleDefaultLineHeight: Float
        get() = 1.5F

    override val groupTitleDefaultMarginBottom: Float
        get() = 8.0F

    override val groupTitleDefaultMarginLeft: Float
        get() = 16.0F

    override val groupTitleDefaultMarginRight: Float
        get() = 16.0F

    override val groupTitleDefaultMarginTop: Float
        get() = 20.0F

    override val groupTitleDefaultTypography: String
        get() = "B3"

    override val iconDefaultMarginRight: Float
        get() = 12.0F

    override val listDefaultBackgroundColor: Color
        get() = Color(0xFF282828L)

    override val listDefaultMarginLeft: Float
        get() = 16.0F

    override val listDefaultMarginRight: Float
        get() = 16.0F

    /**
     * Every metadata1 value equals its metadata2 counterpart; keeping them as separate members
     * lets either line be restyled without touching the other.
     */
    override val metadata1DefaultColor: Color
        get() = Color(0xFFE3E5E8L)

    override val metadata1DefaultFontFamily: String
        get() = "AvenirNextForINTUITVar"

    override val metadata1DefaultFontSize: Float
        get() = 12.0F

    override val metadata1DefaultFontWeight: Float
        get() = 500.0F

    override val metadata1DefaultLineHeight: Float
        get() = 1.3F

    override val metadata1DefaultTypography: String
        get() = "B4"

    override val metadata2DefaultColor: Color
        get() = Color(0xFFE3E5E8L)

    override val metadata2DefaultFontFamily: String
        get() = "AvenirNextForINTUITVar"

    override val metadata2DefaultFontSize: Float
        get() = 12.0F

    override val metadata2DefaultFontWeight: Float
        get() = 500.0F

    override val metadata2DefaultLineHeight: Float
        get() = 1.3F

    override val metadata2DefaultTypography: String
        get() = "B4"

    override val tileDefaultBackgroundColor: Color
        get() = Color(0xFF282828L)

    override val tileDefaultCornerRadius: Float
        get() = 8.0F

    /**
     * Unlike the getters, this is a stored property: one DDMSElevation is built when the instance
     * is constructed, and that same object is returned on every read.
     */
    override val tileDefaultElevation: DDMSElevation =
        DDMSElevation(0.0F,2.0F,8.0F,0.0F,Color(0xFF000000L),0.20F)

    override val tileDefaultMarginBottom: Float
        get() = 12.0F

    override val tileDefaultMarginLeft: Float
        get() = 16.0F

    override val tileDefaultMarginRight: Float
        get() = 16.0F

    override val tileDefaultMarginTop: Float
        get() = 12.0F

    override val tileDefaultPaddingBottom: Float
        get() = 8.0F

    override val tileDefaultPaddingLeft: Float
        get() = 16.0F

    override val tileDefaultPaddingRight: Float
        get() = 16.0F

    override val tileDefaultPaddingTop: Float
        get() = 20.0F

    /**
     * This is the same 0xFF34BFFF that the progress-bar fill uses in this theme, so the tile
     * outline and the progress accent match.
     */
    override val tileOutlineColor: Color
        get() = Color(0xFF34BFFFL)

    override val tileOutlineOffset: Float
        get() = 2.0F

    override val tileOutlineWidth: Float
        get() = 2.0F

    /**
     * Title matches the group title in font family, size, weight, line height and typography name,
     * and differs only in its slightly lighter color.
     */
    override val titleDefaultColor: Color
        get() = Color(0xFFECEEF1L)

    override val titleDefaultFontFamily: String
        get() = "AvenirNextForINTUITVar"

    override val titleDefaultFontSize: Float
        get() = 14.0F

    override val titleDefaultFontWeight: Float
        get() = 600.0F

    override val titleDefaultLineHeight: Float
        get() = 1.5F

    override val titleDefaultTypography: String
        get() = "B3"
}
