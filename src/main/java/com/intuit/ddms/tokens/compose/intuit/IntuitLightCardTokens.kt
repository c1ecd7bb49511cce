package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

/**
 * Card token values for the light theme; all returned values are constants.
 */
class IntuitLightCardTokens : CardTokens {
    override fun getBgPrimary(): Color {
        return Color(0xFFFFFFFF)
    }

    override fun getContainerDefaultBorderRadius(): Float {
        return 4f
    }

    override fun getContainerDefaultSpacingBottom(): Float {
        return 32f
    }

    override fun getContainerDefaultSpacingLeft(): Float {
        return 32f
    }

    override fun getContainerDefaultSpacingRight(): Float {
        return 32f
    }

    override fun getContainerDefaultSpacingTop(): Float {
        return 32f
    }

    /**
     * Secondary and tertiary containers are 0.8 and 0.6 opacity; a primary container has no
     * opacity value here.
     */
    override fun getContainerSecondaryOpacity(): Float {
        return 0.8f
    }

    override fun getContainerTertiaryOpacity(): Float {
        return 0.6f
    }

    override fun getTitleDefaultColor(): Color {
        return Color(0xFF0077C5)
    }

    override fun getTitleFont(): String {
        return "AvenirNextForINTUITVar"
    }

    /**
     * Title weight is 600, heavier than any weight in the banner tokens.
     */
    override fun getTitleFontWeight(): Float {
        return 600f
    }

}
