package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

/**
 * Body token values for the light theme; each getter returns a constant.
 */
class IntuitLightBodyTokens : BodyTokens {
    /**
     * Max height is a CSS-like expression kept as a string, so the consumer must parse it; it is
     * not a Float like the other sizes.
     */
    override fun getContainerDefaultMaxHeight(): String {
        return "calc(100%-32)"
    }

    override fun getContainerDefaultPaddingBottom(): Float {
        return 20f
    }

    override fun getContainerDefaultPaddingLeft(): Float {
        return 20f
    }

    override fun getContainerDefaultPaddingRight(): Float {
        return 20f
    }

    override fun getContainerDefaultPaddingTop(): Float {
        return 20f
    }

    override fun getOverflowDefaultBackgroundColor(): Color {
        return Color(0xFFFFFFFF)
    }

    /**
     * Overflow fade runs from opacity 0 at the start to 1 at the end over a 56-unit band in the
     * background color.
     */
    override fun getOverflowDefaultEndOpacity(): Float {
        return 1f
    }

    override fun getOverflowDefaultHeight(): Float {
        return 56f
    }

    override fun getOverflowDefaultStartOpacity(): Float {
        return 0f
    }

    override fun getTextDefaultAlignment(): String {
        return "center"
    }

    override fun getTextDefaultColor(): Color {
        return Color(0xFF393A3D)
    }

    override fun getTextDefaultFontFamily(): String {
        return "AvenirNextForINTUITVar"
    }

    override fun getTextDefaultFontSize(): Float {
        return 20f
    }

    override fun getTextDefaultFontWeight(): Float {
        return 400f
    }

    override fun getTextDefaultLineHeight(): Float {
        return 28f
    }

    /**
     * Typography key "B1" names a text style by string; the size 20, line height 28 and weight 400
     * returned here are the values that go with it.
     */
    override fun getTextDefaultTypography(): String {
        return "B1"
    }
}
