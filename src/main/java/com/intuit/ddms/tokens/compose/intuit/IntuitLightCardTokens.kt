/*
 * Provides fixed card styling values for the CardTokens contract: background and title colors, a
 * corner radius of 4, spacing of 32 on all four sides, secondary and tertiary opacities, and title
 * font settings. Each getter returns a constant with no backing field, so instances hold no state.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

class IntuitLightCardTokens : CardTokens {
    override val bgPrimary: Color get() {
        return Color(0xFFFFFFFF)
    }

    override val containerDefaultBorderRadius: Float get() {
        return 4f
    }

    override val containerDefaultSpacingBottom: Float get() {
        return 32f
    }

    override val containerDefaultSpacingLeft: Float get() {
        return 32f
    }

    override val containerDefaultSpacingRight: Float get() {
        return 32f
    }

    override val containerDefaultSpacingTop: Float get() {
        return 32f
    }

    /**
     * Opacities are fractions of 1, so the secondary value of 0.8 is less transparent than the
     * tertiary value of 0.6.
     */
    override val containerSecondaryOpacity: Float get() {
        return 0.8f
    }

    override val containerTertiaryOpacity: Float get() {
        return 0.6f
    }

    override val titleDefaultColor: Color get() {
        return Color(0xFF0077C5)
    }

    override val titleFont: String get() {
        return "AvenirNextForINTUITVar"
    }

    override val titleFontWeight: Float get() {
        return 600f
    }

}
