/*
 * Declares named corner radii as Float, except circle, which is a String and so cannot be passed
 * where a numeric radius is expected. Members are in string order by name, so radius100 and
 * radius1000 come before radius110.
 */
package com.intuit.ddms.tokens.compose.intuit

interface RadiusTokens {
    val circle: String
    val default: Float
    val full: Float
    val large: Float
    val medium: Float
    val none: Float
    val pill: Float
    val radius0: Float
    val radius10: Float
    val radius100: Float
    val radius1000: Float
    val radius110: Float
    val radius120: Float
    val radius20: Float
    val radius30: Float
    val radius40: Float
    val radius50: Float
    val radius60: Float
    val radius70: Float
    val radius80: Float
    val radius90: Float
    val small: Float
    val xLarge: Float
    val xSmall: Float
}
