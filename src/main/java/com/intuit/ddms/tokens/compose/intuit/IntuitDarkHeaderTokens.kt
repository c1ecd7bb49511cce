/*
 * Gives header layout values: paddings, a filled background, title and subtitle text styles, and
 * graphic size limits. Only the filled variant sets a bottom padding above 0f.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

/**
 * Declared internal, so it can be used only inside its own module.
 */
internal class IntuitDarkHeaderTokens : HeaderTokens {
    override val containerDefaultAlignment: String = "center"
    override val containerDefaultPaddingTop: Float = 20f
    override val containerDefaultPaddingRight: Float = 20f
    override val containerDefaultPaddingBottom: Float = 0f
    override val containerDefaultPaddingLeft: Float = 20f
    override val filledContainerDefaultPaddingBottom: Float = 20f
    override val containerDismissablePaddingTop: Float = 8f
    /**
     * These color literals are beyond Int range, so Kotlin types them as Long and the Color(Long)
     * overload reads them as packed ARGB bits.
     */
    override val filledContainerDefaultBackgroundColor: Color = Color(2147832723)
    override val filledContainerDefaultBackgroundOpacity: Float = 1.0f
    override val titleDefaultSpacingTop: Float = 20f
    /**
     * The family, the title's 28f and 500f, and the subtitle's 24f repeat values from
     * IntuitDarkFontTokens as separate literals, so they do not follow edits made there.
     */
    override val titleDefaultFontFamily: String = "AvenirNextForINTUITVar"
    override val titleDefaultFontSize: Float = 28f
    override val titleDefaultFontWeight: Float = 500f
    override val titleDefaultLineHeight: Float = 36f
    override val titleDefaultColor: Color = Color(4293717745)
    override val titleDefaultTypography: String = "H4"
    override val subtitleDefaultSpacingTop: Float = 8f
    override val subtitleDefaultFontFamily: String = "AvenirNextForINTUITVar"
    override val subtitleDefaultFontSize: Float = 24f
    override val subtitleDefaultFontWeight: Float = 500f
    override val subtitleDefaultLineHeight: Float = 32f
    override val subtitleDefaultColor: Color = Color(4293125608)
    override val subtitleDefaultTypography: String = "H5"
    /**
     * Full and large graphics limit only height, while medium and small fix a square width and
     * height.
     */
    override val graphicFullDefaultMaxHeight: Float = 248f
    override val graphicLargeDefaultMaxHeight: Float = 160f
    override val graphicMediumDefaultWidth: Float = 80f
    override val graphicMediumDefaultHeight: Float = 80f
    override val graphicSmallDefaultWidth: Float = 60f
    override val graphicSmallDefaultHeight: Float = 60f
}
