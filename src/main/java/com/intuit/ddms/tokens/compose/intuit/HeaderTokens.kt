/*
 * Declares header component values: container alignment and padding, a filled container
 * background, graphic size limits, and matching font, size, spacing and color values for the title
 * and the subtitle.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

/** Header component tokens interface */
interface HeaderTokens {
    val containerDefaultAlignment: String
    val containerDefaultPaddingBottom: Float
    val containerDefaultPaddingLeft: Float
    val containerDefaultPaddingRight: Float
    val containerDefaultPaddingTop: Float
    val containerDismissablePaddingTop: Float
    val filledContainerDefaultBackgroundColor: Color
    /**
     * Background opacity is a separate Float rather than part of the Color, so an implementation
     * can set tint and transparency independently.
     */
    val filledContainerDefaultBackgroundOpacity: Float
    val filledContainerDefaultPaddingBottom: Float
    val graphicFullDefaultMaxHeight: Float
    val graphicLargeDefaultMaxHeight: Float
    val graphicMediumDefaultHeight: Float
    val graphicMediumDefaultWidth: Float
    val graphicSmallDefaultHeight: Float
    val graphicSmallDefaultWidth: Float
    val subtitleDefaultColor: Color
    val subtitleDefaultFontFamily: String
    val subtitleDefaultFontSize: Float
    val subtitleDefaultFontWeight: Float
    val subtitleDefaultLineHeight: Float
    val subtitleDefaultSpacingTop: Float
    /**
     * Typography is a String kept alongside the separate family, size, weight and line height
     * fields, so callers can use either the named style or the individual values.
     */
    val subtitleDefaultTypography: String
    val titleDefaultColor: Color
    val titleDefaultFontFamily: String
    val titleDefaultFontSize: Float
    val titleDefaultFontWeight: Float
    val titleDefaultLineHeight: Float
    val titleDefaultSpacingTop: Float
    val titleDefaultTypography: String
}
