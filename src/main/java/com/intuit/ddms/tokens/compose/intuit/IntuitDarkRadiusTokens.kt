/*
 * Implements RadiusTokens with constant corner radii. The numbered steps follow radiusN equals N
 * divided by five, so radius110 is 22. Named sizes reuse those step values.
 */
package com.intuit.ddms.tokens.compose.intuit

class IntuitDarkRadiusTokens : RadiusTokens {
    override val radius110: Float = 22f
    override val radius70: Float = 14f
    override val radius20: Float = 4f
    override val radius90: Float = 18f
    override val radius1000: Float = 9999f
    override val radius40: Float = 8f
    override val radius10: Float = 2f
    override val radius30: Float = 6f
    override val radius0: Float = 0f
    override val radius100: Float = 20f
    override val radius60: Float = 12f
    override val radius120: Float = 24f
    override val radius50: Float = 10f
    override val radius80: Float = 16f
    /**
     * circle is the only String here, a percentage, while the rest are Floats. full and pill equal
     * radius1000, default and small equal radius20, and large equals radius40.
     */
    override val circle: String = "50%"
    override val default: Float = 4f
    override val full: Float = 9999f
    override val large: Float = 8f
    override val medium: Float = 6f
    override val none: Float = 0f
    override val pill: Float = 9999f
    override val small: Float = 4f
    override val xLarge: Float = 12f
    override val xSmall: Float = 2f
}
