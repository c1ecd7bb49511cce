/*
 * Provides fixed values for the BodyTokens contract: container padding of 20 on each side, an
 * overflow area's background color, height and start and end opacities, and the text alignment,
 * color, font and typography settings. Each property is a getter without a backing field that
 * returns a constant, so the class is stateless.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

class IntuitLightBodyTokens : BodyTokens {
    /**
     * The maximum height is returned as a string expression, not a number; whatever evaluates
     * "calc(100%-32)" belongs to the consumer, and this class does no parsing.
     */
    override val containerDefaultMaxHeight: String get() {
        return "calc(100%-32)"
    }

    override val containerDefaultPaddingBottom: Float get() {
        return 20f
    }

    override val containerDefaultPaddingLeft: Float get() {
        return 20f
    }

    override val containerDefaultPaddingRight: Float get() {
        return 20f
    }

    override val containerDefaultPaddingTop: Float get() {
        return 20f
    }

    override val overflowDefaultBackgroundColor: Color get() {
        return Color(0xFFFFFFFF)
    }

    override val overflowDefaultEndOpacity: Float get() {
        return 1f
    }

    override val overflowDefaultHeight: Float get() {
        return 56f
    }

    /**
     * A start opacity of 0 and an end opacity of 1 cover the full 0 to 1 opacity range.
     */
    override val overflowDefaultStartOpacity: Float get() {
        return 0f
    }

    override val textDefaultAlignment: String get() {
        return "center"
    }

    override val textDefaultColor: Color get() {
        return Color(0xFF393A3D)
    }

    override val textDefaultFontFamily: String get() {
        return "AvenirNextForINTUITVar"
    }

    override val textDefaultFontSize: Float get() {
        return 20f
    }

    override val textDefaultFontWeight: Float get() {
        return 400f
    }

    /**
     * A line height of 28 over a font size of 20 leaves 8 units of extra line spacing.
     */
    override val textDefaultLineHeight: Float get() {
        return 28f
    }

    override val textDefaultTypography: String get() {
        return "B1"
    }
}
