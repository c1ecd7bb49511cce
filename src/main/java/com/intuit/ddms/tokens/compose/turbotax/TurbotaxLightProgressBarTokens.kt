/*
 * Supplies constant progress bar style values through ProgressBarTokens: track color, height and
 * expand duration, plus fill colors and transition durations.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color
import com.intuit.ddms.tokens.compose.intuit.ProgressBarTokens

/**
 * Progress bar tokens for TurboTax light theme.
 */
class TurbotaxLightProgressBarTokens : ProgressBarTokens {
    override val trackDefaultBackgroundColor: Color = Color(0xFFC3CED5)

    override val trackDefaultHeight: Float = 12f

    override val trackDefaultExpandDuration: Float = 1f

    override val fillDefaultBackgroundColor: Color = Color(0xFF205EA3)

    override val fillDefaultTransitionDuration: Float = 0.5f

    /**
     * Complete reuses the default fill color, so only its shorter transition, 0.35 against 0.5,
     * separates the two states.
     */
    override val fillCompleteBackgroundColor: Color = Color(0xFF205EA3)

    override val fillCompleteTransitionDuration: Float = 0.35f
}
