/*
 * Implements RadiusTokens as constant corner radii; circle alone is a percentage string, the rest
 * are floats.
 */
package com.intuit.ddms.tokens.compose.turbotax

import com.intuit.ddms.tokens.compose.intuit.RadiusTokens

class TurbotaxLightRadiusTokens : RadiusTokens {
    override val circle = "50%"
    override val default = 4f
    override val full = 9999f
    override val large = 8f
    override val medium = 6f
    override val none = 0f
    override val pill = 9999f
    override val radius0 = 0f
    /**
     * Numbered steps from radius10 to radius120 equal the number divided by five, so radius60 is
     * 12; named steps reuse them, as small and default both equal radius20.
     */
    override val radius10 = 2f
    override val radius100 = 20f
    override val radius1000 = 9999f
    override val radius110 = 22f
    override val radius120 = 24f
    override val radius20 = 4f
    override val radius30 = 6f
    override val radius40 = 8f
    override val radius50 = 10f
    override val radius60 = 12f
    override val radius70 = 14f
    override val radius80 = 16f
    override val radius90 = 18f
    override val small = 4f
    override val xLarge = 16f
    override val xSmall = 2f
}
