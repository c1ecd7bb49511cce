/*
 * Dark-theme icon sizes for IconTokens, rising by 4 from xSmall 16 to xxLarge 36; svgDefaultHeight
 * equals the small size, 20.
 */
package com.intuit.ddms.tokens.compose.intuit

class IntuitDarkIconTokens : IconTokens {
    override val largeDefaultSize: Float = 28.0f
    override val mediumDefaultSize: Float = 24.0f
    override val smallDefaultSize: Float = 20.0f
    override val svgDefaultHeight: Float = 20.0f
    override val xLargeDefaultSize: Float = 32.0f
    override val xSmallDefaultSize: Float = 16.0f
    override val xxLargeDefaultSize: Float = 36.0f
}
