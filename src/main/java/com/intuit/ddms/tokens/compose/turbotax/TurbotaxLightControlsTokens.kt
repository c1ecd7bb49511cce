package com.intuit.ddms.tokens.compose.turbotax

import com.intuit.ddms.tokens.compose.intuit.ControlsTokens

/** 16dp padding on top, left and right; no bottom padding. */
class TurbotaxLightControlsTokens : ControlsTokens {
    /**
     * Bottom padding stays at zero, unlike the other three sides.
     */
    override val containerDefaultPaddingBottom    = 0f
    override val containerDefaultPaddingTop       = 16f
    override val containerDefaultPaddingRight     = 16f
    override val containerDefaultPaddingLeft      = 16f
}
