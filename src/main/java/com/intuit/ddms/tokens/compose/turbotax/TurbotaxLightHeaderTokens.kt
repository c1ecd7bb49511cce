/*
 * Implements HeaderTokens as constant layout, colour and text values for a header container, its
 * graphic, and its title and subtitle. Text fields spell out family, size, weight and line height
 * directly instead of reading the font tokens, so matching values elsewhere must be changed by
 * hand.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color

import com.intuit.ddms.tokens.compose.intuit.HeaderTokens

class TurbotaxLightHeaderTokens : HeaderTokens {
    override val containerDefaultAlignment: String = "center"
    override val containerDefaultPaddingLeft: Float = 20.0f
    override val containerDefaultPaddingRight: Float = 20.0f
    override val containerDefaultPaddingTop: Float = 20.0f
    /**
     * The default container adds no bottom padding; the filled variant sets its own bottom padding
     * of 20.
     */
    override val containerDefaultPaddingBottom: Float = 0.0f
    override val containerDismissablePaddingTop: Float = 8.0f
    override val filledContainerDefaultBackgroundColor: Color = Color(0xFFF4F9FF)
    override val filledContainerDefaultBackgroundOpacity: Float = 1.0f
    override val filledContainerDefaultPaddingBottom: Float = 20.0f
    /**
     * Full and large graphics limit only height, while medium and small fix both width and height
     * as squares of 80 and 60.
     */
    override val graphicFullDefaultMaxHeight: Float = 248.0f
    override val graphicLargeDefaultMaxHeight: Float = 160.0f
    override val graphicMediumDefaultWidth: Float = 80.0f
    override val graphicMediumDefaultHeight: Float = 80.0f
    override val graphicSmallDefaultWidth: Float = 60.0f
    override val graphicSmallDefaultHeight: Float = 60.0f
    override val subtitleDefaultTypography: String = "H5"
    override val subtitleDefaultFontFamily: String = "AvenirNextForINTUITVar"
    /**
     * Sizes 24 and 28 here equal fontSize5 and fontSize6, and the weight 500 equals weight3.
     */
    override val subtitleDefaultFontSize: Float = 24.0f
    override val subtitleDefaultFontWeight: Float = 500.0f
    override val subtitleDefaultLineHeight: Float = 32.0f
    override val subtitleDefaultColor: Color = Color(0xFF5D686F)
    override val subtitleDefaultSpacingTop: Float = 8.0f
    override val titleDefaultTypography: String = "H4"
    override val titleDefaultFontFamily: String = "AvenirNextForINTUITVar"
    override val titleDefaultFontSize: Float = 28.0f
    override val titleDefaultFontWeight: Float = 500.0f
    override val titleDefaultLineHeight: Float = 36.0f
    override val titleDefaultColor: Color = Color(0xFF21262A)
    override val titleDefaultSpacingTop: Float = 20.0f
}
