/*
 * Supplies fixed light-theme icon sizes through IconTokens; the named sizes step by 4 from 16
 * (xSmall) to 36 (xxLarge).
 */
package com.intuit.ddms.tokens.compose.intuit

/**
 * Icon tokens for the light theme.
 */
internal class IntuitLightIconTokens : IconTokens {
    override val largeDefaultSize: Float = 28f
    override val mediumDefaultSize: Float = 24f
    override val smallDefaultSize: Float = 20f
    /**
     * Same value as smallDefaultSize (20).
     */
    override val svgDefaultHeight: Float = 20f
    override val xLargeDefaultSize: Float = 32f
    override val xSmallDefaultSize: Float = 16f
    override val xxLargeDefaultSize: Float = 36f
}
