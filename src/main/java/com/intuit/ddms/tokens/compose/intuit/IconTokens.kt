/*
 * Declares icon dimensions as Float values, one size per step from xSmall to xxLarge, plus a
 * default SVG height.
 */
package com.intuit.ddms.tokens.compose.intuit

/** Icon size tokens interface */
interface IconTokens {
    val xLargeDefaultSize: Float
    val largeDefaultSize: Float
    val mediumDefaultSize: Float
    val smallDefaultSize: Float
    val svgDefaultHeight: Float
    val xxLargeDefaultSize: Float
    val xSmallDefaultSize: Float
}
