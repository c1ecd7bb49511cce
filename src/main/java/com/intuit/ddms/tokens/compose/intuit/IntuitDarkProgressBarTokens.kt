/*
 * Supplies fixed dark-theme colors, a track height and durations for the ProgressBarTokens
 * interface, all set once at construction.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

/**
 * Intuit Dark theme progress bar tokens.
 */
class IntuitDarkProgressBarTokens : ProgressBarTokens {
    override val trackDefaultBackgroundColor: Color = Color(0xFF8D9096)
    override val trackDefaultHeight: Float = 12f
    override val trackDefaultExpandDuration: Float = 1f
    override val fillDefaultBackgroundColor: Color = Color(0xFF34BFFF)
    override val fillDefaultTransitionDuration: Float = 0.5f
    /**
     * The complete fill uses the same color as the default fill, so only its transition duration
     * differs.
     */
    override val fillCompleteBackgroundColor: Color = Color(0xFF34BFFF)
    override val fillCompleteTransitionDuration: Float = 0.35f
}
