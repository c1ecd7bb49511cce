/*
 * Supplies opacity levels through OpacityTokens as fractions from 0 to 1. The digits in each name
 * give the percentage, so opacity03 is 0.03 and opacity5 is 0.05.
 */
package com.intuit.ddms.tokens.compose.turbotax

import com.intuit.ddms.tokens.compose.intuit.OpacityTokens

/**
 * Opacity Dark
 */
class TurbotaxDarkOpacityTokens : OpacityTokens {
    override val opacity0: Float
        get() = 0.0f
    override val opacity03: Float
        get() = 0.03f
    override val opacity5: Float
        get() = 0.05f
    override val opacity07: Float
        get() = 0.07f
    override val opacity10: Float
        get() = 0.1f
    override val opacity13: Float
        get() = 0.13f
    override val opacity15: Float
        get() = 0.15f
    override val opacity20: Float
        get() = 0.2f
    override val opacity25: Float
        get() = 0.25f
    override val opacity30: Float
        get() = 0.3f
    override val opacity33: Float
        get() = 0.33f
    override val opacity40: Float
        get() = 0.4f
    override val opacity50: Float
        get() = 0.5f
    override val opacity60: Float
        get() = 0.6f
    override val opacity70: Float
        get() = 0.7f
    override val opacity80: Float
        get() = 0.8f
    override val opacity90: Float
        get() = 0.9f
    override val opacity100: Float
        get() = 1.0f
    /**
     * Same value as opacity50, and as the 0x80 alpha of the link tokens' disabled colors.
     */
    override val disabled: Float
        get() = 0.5f
    /**
     * Same as opacity20 and as the last argument of the modal dialog elevation.
     */
    override val shadow: Float
        get() = 0.2f
}
