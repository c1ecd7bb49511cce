/*
 * Declares the styling values a picker reads for its button, container, group titles, list, two
 * metadata text lines, tiles and title. Colors are Compose Color and sizes, margins and paddings
 * are Float. Font families, typography names and the button image are String, so the consumer must
 * resolve those names itself. Each text block carries both separate font fields and a typography
 * name, and nothing here ties them together, so an implementer has to keep the two consistent.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

interface PickerTokens {
    val buttonDefaultImageName: String
    val buttonDefaultMarginLeft: Float
    val containerDefaultBackgroundColor: Color
    val containerDefaultSpacing: Float
    val groupTitleDefaultBackgroundColor: Color
    val groupTitleDefaultColor: Color
    val groupTitleDefaultFontFamily: String
    val groupTitleDefaultFontSize: Float
    val groupTitleDefaultFontWeight: Float
    val groupTitleDefaultLineHeight: Float
    val groupTitleDefaultMarginBottom: Float
    val groupTitleDefaultMarginLeft: Float
    val groupTitleDefaultMarginRight: Float
    val groupTitleDefaultMarginTop: Float
    val groupTitleDefaultTypography: String
    val iconDefaultMarginRight: Float
    val listDefaultBackgroundColor: Color
    val listDefaultMarginLeft: Float
    val listDefaultMarginRight: Float
    val metadata1DefaultColor: Color
    val metadata1DefaultFontFamily: String
    val metadata1DefaultFontSize: Float
    val metadata1DefaultFontWeight: Float
    val metadata1DefaultLineHeight: Float
    val metadata1DefaultTypography: String
    val metadata2DefaultColor: Color
    val metadata2DefaultFontFamily: String
    val metadata2DefaultFontSize: Float
    val metadata2DefaultFontWeight: Float
    val metadata2DefaultLineHeight: Float
    val metadata2DefaultTypography: String
    val tileDefaultBackgroundColor: Color
    val tileDefaultCornerRadius: Float
    /**
     * Uses the same elevation type as the modal dialog container rather than a plain Float.
     */
    val tileDefaultElevation: DDMSElevation
    val tileDefaultMarginBottom: Float
    val tileDefaultMarginLeft: Float
    val tileDefaultMarginRight: Float
    val tileDefaultMarginTop: Float
    val tileDefaultPaddingBottom: Float
    val tileDefaultPaddingLeft: Float
    val tileDefaultPaddingRight: Float
    val tileDefaultPaddingTop: Float
    /**
     * The tile outline has its own color, width and offset, apart from the tile's margins and
     * paddings.
     */
    val tileOutlineColor: Color
    val tileOutlineOffset: Float
    val tileOutlineWidth: Float
    val titleDefaultColor: Color
    val titleDefaultFontFamily: String
    val titleDefaultFontSize: Float
    val titleDefaultFontWeight: Float
    val titleDefaultLineHeight: Float
    val titleDefaultTypography: String
}
