/*
 * Maps radius names to constant dark-theme values, all Floats except circle, which is the
 * percentage text "50%".
 */
package com.intuit.ddms.tokens.compose.turbotax

import com.intuit.ddms.tokens.compose.intuit.RadiusTokens

/** Radius tokens for TurboTax Dark theme. */
class TurbotaxDarkRadiusTokens : RadiusTokens {

    /**
     * Named sizes alias the numeric scale: none, xSmall, small, medium, large and xLarge equal
     * radius0, 10, 20, 30, 40 and 80, and default equals small.
     */
    override val none: Float = 0f
    override val xSmall: Float = 2f
    override val small: Float = 4f
    override val medium: Float = 6f
    override val large: Float = 8f
    override val xLarge: Float = 16f
    override val full: Float = 9999f

    // Radius scale
    override val radius0: Float = 0f
    /**
     * From radius10 to radius120 each value is its index divided by 5, so radius60 is 12;
     * radius1000, full and pill share 9999.
     */
    override val radius10: Float = 2f
    override val radius20: Float = 4f
    override val radius30: Float = 6f
    override val radius40: Float = 8f
    override val radius50: Float = 10f
    override val radius60: Float = 12f
    override val radius70: Float = 14f
    override val radius80: Float = 16f
    override val radius90: Float = 18f
    override val radius100: Float = 20f
    override val radius110: Float = 22f
    override val radius120: Float = 24f
    override val radius1000: Float = 9999f
    override val circle: String = "50%"
    override val default: Float = 4f
    override val pill: Float = 9999f
}
