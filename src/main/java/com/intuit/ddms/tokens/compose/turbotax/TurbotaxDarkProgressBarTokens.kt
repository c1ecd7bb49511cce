/*
 * Supplies the dark-theme ProgressBarTokens values: fill and track colors, a track height and
 * three durations, each a getter returning a constant, so the class holds no state.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color

import com.intuit.ddms.tokens.compose.intuit.ProgressBarTokens

/**
 * Progress bar tokens for the TurboTax dark theme.
 */
public class TurbotaxDarkProgressBarTokens : ProgressBarTokens {
    override val fillCompleteBackgroundColor: Color
        get() = Color(0xFF34BFFFL)

    /**
     * The complete and default fills share one color and differ only in duration, 0.35 versus 0.5.
     */
    override val fillCompleteTransitionDuration: Float
        get() = 0.35F

    override val fillDefaultBackgroundColor: Color
        get() = Color(0xFF34BFFFL)

    override val fillDefaultTransitionDuration: Float
        get() = 0.5F

    override val trackDefaultBackgroundColor: Color
        get() = Color(0xFF8D9096L)

    override val trackDefaultExpandDuration: Float
        get() = 1.0F

    override val trackDefaultHeight: Float
        get() = 12.0F
}
