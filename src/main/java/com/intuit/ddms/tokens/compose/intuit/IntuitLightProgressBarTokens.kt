/*
 * Holds constant progress-bar colors, track height and timing values for ProgressBarTokens.
 * Complete and default fills share one color.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

class IntuitLightProgressBarTokens : ProgressBarTokens {
    override val fillCompleteBackgroundColor: Color = Color(0xff0077c5)
    override val trackDefaultBackgroundColor: Color = Color(0xff8d9096)
    override val fillDefaultBackgroundColor: Color = Color(0xff0077c5)
    override val trackDefaultHeight: Float = 12.000000f
    /**
     * The complete transition, at 0.35, is shorter than this one.
     */
    override val fillDefaultTransitionDuration: Float = 0.500000f
    override val fillCompleteTransitionDuration: Float = 0.350000f
    override val trackDefaultExpandDuration: Float = 1.000000f
}
