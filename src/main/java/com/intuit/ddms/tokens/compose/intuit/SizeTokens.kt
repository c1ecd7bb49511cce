/*
 * Declares size values as Float, mixing word names such as one, two and outlineGap with numbered
 * names. Nothing here links a word name to a numbered one. Members are in string order, so size100
 * precedes size11.
 */
package com.intuit.ddms.tokens.compose.intuit

interface SizeTokens {
    val one: Float
    val outline: Float
    val outlineGap: Float
    val six: Float
    val size0: Float
    val size1: Float
    val size10: Float
    val size100: Float
    val size11: Float
    val size12: Float
    val size120: Float
    val size13: Float
    val size14: Float
    val size15: Float
    val size16: Float
    val size18: Float
    val size2: Float
    val size20: Float
    val size260: Float
    val size3: Float
    val size4: Float
    val size5: Float
    val size6: Float
    val size7: Float
    val size78: Float
    val size8: Float
    val size88: Float
    val size9: Float
    val size90: Float
    val ten: Float
    val three: Float
    val two: Float
}
