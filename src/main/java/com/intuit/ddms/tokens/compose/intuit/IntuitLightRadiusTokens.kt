/*
 * Maps radius token names to fixed corner-radius values for the light theme, in three overlapping
 * groups: a numbered scale, named sizes and component aliases.
 */
package com.intuit.ddms.tokens.compose.intuit

/**
 * Light theme radius tokens for Intuit.
 */
class IntuitLightRadiusTokens : RadiusTokens {
    override val radius0: Float = 0f
    /**
     * Numbered steps rise by 2 from radius10 (2) to radius120 (24). radius1000 then jumps to 9999,
     * the same value as full and pill.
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
    override val none: Float = 0f

    /**
     * Named sizes repeat numbered values: xSmall = radius10, small = radius20, medium = radius30,
     * large = radius40 and xLarge = radius60.
     */
    override val xSmall: Float = 2f
    override val small: Float = 4f
    override val medium: Float = 6f
    override val large: Float = 8f
    override val xLarge: Float = 12f
    override val full: Float = 9999f
    /**
     * circle is the only String member, a percentage rather than a Float.
     */
    override val circle: String = "50%"

    // Component aliases
    override val default: Float = 4f
    /**
     * Alias of full (9999), just as default above equals small (4).
     */
    override val pill: Float = 9999f
}
