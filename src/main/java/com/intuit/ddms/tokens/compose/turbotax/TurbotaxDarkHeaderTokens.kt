/*
 * Implements HeaderTokens with fixed padding, color, graphic size and text style values for a
 * header container and its title and subtitle.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color

import com.intuit.ddms.tokens.compose.intuit.HeaderTokens

public class TurbotaxDarkHeaderTokens: HeaderTokens {
    override val containerDefaultPaddingBottom: Float = 0f
    /**
     * Alignment is passed as the String "center" rather than a typed value.
     */
    override val containerDefaultAlignment: String = "center"
    override val containerDefaultPaddingLeft: Float = 20f
    override val containerDefaultPaddingRight: Float = 20f
    override val containerDefaultPaddingTop: Float = 20f
    /**
     * A dismissable container uses 8f top padding instead of the default 20f.
     */
    override val containerDismissablePaddingTop: Float = 8f
    /**
     * Compose reads this Long as ARGB, so the 0x80 alpha byte gives about half opacity even though
     * the separate opacity token below is 1f.
     */
    override val filledContainerDefaultBackgroundColor: Color = Color(0x80055393)
    override val filledContainerDefaultBackgroundOpacity: Float = 1f
    /**
     * Filled containers add 20f bottom padding where the default container uses 0f.
     */
    override val filledContainerDefaultPaddingBottom: Float = 20f
    /**
     * Full and large graphics cap only height, while medium and small set an equal width and
     * height.
     */
    override val graphicFullDefaultMaxHeight: Float = 248f
    override val graphicLargeDefaultMaxHeight: Float = 160f
    override val graphicMediumDefaultHeight: Float = 80f
    override val graphicMediumDefaultWidth: Float = 80f
    override val graphicSmallDefaultHeight: Float = 60f
    override val graphicSmallDefaultWidth: Float = 60f
    override val subtitleDefaultColor: Color = Color(0xFFE3E5E8)
    /**
     * The family and size literals match TurbotaxDarkFontTokens.family and
     * TurbotaxDarkFontSizeTokens.fontSize5 but are copied, not shared, so each must be changed
     * separately.
     */
    override val subtitleDefaultFontFamily: String = "AvenirNextForINTUITVar"
    override val subtitleDefaultFontSize: Float = 24f
    override val subtitleDefaultFontWeight: Float = 500f
    /**
     * Line height is font size plus 8f: 24f gives 32f here, and 28f gives 36f for the title.
     */
    override val subtitleDefaultLineHeight: Float = 32f
    override val subtitleDefaultSpacingTop: Float = 8f
    /**
     * Typography is a String label, H5 for the subtitle and H4 for the title.
     */
    override val subtitleDefaultTypography: String = "H5"
    override val titleDefaultColor: Color = Color(0xFFECEEF1)
    override val titleDefaultFontFamily: String = "AvenirNextForINTUITVar"
    override val titleDefaultFontSize: Float = 28f
    override val titleDefaultFontWeight: Float = 500f
    override val titleDefaultLineHeight: Float = 36f
    override val titleDefaultSpacingTop: Float = 20f
    override val titleDefaultTypography: String = "H4"
}
