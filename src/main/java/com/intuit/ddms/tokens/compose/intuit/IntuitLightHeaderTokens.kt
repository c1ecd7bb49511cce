/*
 * Sets header layout and text styling constants: title and subtitle text, container padding, a
 * filled container background and graphic size limits. Sizes and weights here repeat values from
 * the other token sets as literals rather than referencing them, so changes there do not carry
 * over to this class.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

class IntuitLightHeaderTokens : HeaderTokens {
    /**
     * Both text colors use 0xFF alpha, so they are fully opaque.
     */
    override val subtitleDefaultColor: Color = Color(0xFF6B6C72)

    override val subtitleDefaultFontFamily: String = "AvenirNextForINTUITVar"

    /**
     * Subtitle size 24f equals fontSize5 and title size 28f equals fontSize6. Each line height
     * adds 8f to its size.
     */
    override val subtitleDefaultFontSize: Float = 24f

    /**
     * Weight 500f matches the weightBody values in the font tokens.
     */
    override val subtitleDefaultFontWeight: Float = 500.0f

    override val subtitleDefaultLineHeight: Float = 32f

    override val subtitleDefaultSpacingTop: Float = 8f

    override val subtitleDefaultTypography: String = "H5"

    override val titleDefaultColor: Color = Color(0xFF393A3D)

    override val titleDefaultFontFamily: String = "AvenirNextForINTUITVar"

    override val titleDefaultFontSize: Float = 28f

    override val titleDefaultFontWeight: Float = 500.0f

    override val titleDefaultLineHeight: Float = 36f

    override val titleDefaultSpacingTop: Float = 20f

    override val titleDefaultTypography: String = "H4"

    override val containerDefaultAlignment: String = "center"

    override val containerDefaultPaddingBottom: Float = 0f

    override val containerDefaultPaddingLeft: Float = 20f

    override val containerDefaultPaddingRight: Float = 20f

    override val containerDefaultPaddingTop: Float = 20f

    /**
     * Dismissable top padding is 8f, 12f less than the 20f default top padding.
     */
    override val containerDismissablePaddingTop: Float = 8f

    override val filledContainerDefaultBackgroundColor: Color = Color(0xFFEBF9FF)

    override val filledContainerDefaultBackgroundOpacity: Float = 1f

    /**
     * Filled container bottom padding is 20f, unlike the 0f default bottom padding.
     */
    override val filledContainerDefaultPaddingBottom: Float = 20f

    /**
     * Full and large graphics give only a maximum height. Medium (80f) and small (60f) give equal
     * heights and widths.
     */
    override val graphicFullDefaultMaxHeight: Float = 248f

    override val graphicLargeDefaultMaxHeight: Float = 160f

    override val graphicMediumDefaultHeight: Float = 80f

    override val graphicMediumDefaultWidth: Float = 80f

    override val graphicSmallDefaultHeight: Float = 60f

    override val graphicSmallDefaultWidth: Float = 60f
}
