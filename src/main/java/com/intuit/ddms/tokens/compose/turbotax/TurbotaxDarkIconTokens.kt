/*
 * Supplies fixed icon sizes through IconTokens; the sizes step by 4, from 16 for xSmall to 36 for
 * xxLarge.
 */
package com.intuit.ddms.tokens.compose.turbotax

import com.intuit.ddms.tokens.compose.intuit.IconTokens

class TurbotaxDarkIconTokens : IconTokens {
    override val xSmallDefaultSize: Float
        get() = 16f
    override val smallDefaultSize: Float
        get() = 20f
    override val mediumDefaultSize: Float
        get() = 24f
    override val largeDefaultSize: Float
        get() = 28f
    override val xLargeDefaultSize: Float
        get() = 32f
    override val xxLargeDefaultSize: Float
        get() = 36f
    /**
     * Equals smallDefaultSize, not the medium 24.
     */
    override val svgDefaultHeight: Float
        get() = 20f
}
