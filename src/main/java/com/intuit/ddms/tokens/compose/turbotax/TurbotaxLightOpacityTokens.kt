/*
 * Supplies constant opacity values through OpacityTokens. Each name gives the percent, so
 * opacity25 is 0.25, and opacity0 and opacity100 mark the two ends.
 */
package com.intuit.ddms.tokens.compose.turbotax

import com.intuit.ddms.tokens.compose.intuit.OpacityTokens

public class TurbotaxLightOpacityTokens : OpacityTokens {
    override val opacity0: Float = 0.0f

    override val opacity03: Float = 0.03f

    override val opacity07: Float = 0.07f

    override val opacity10: Float = 0.1f

    override val opacity100: Float = 1.0f

    override val opacity13: Float = 0.13f

    override val opacity15: Float = 0.15f

    override val opacity20: Float = 0.2f

    override val opacity25: Float = 0.25f

    override val opacity30: Float = 0.3f

    override val opacity33: Float = 0.33f

    override val opacity40: Float = 0.4f

    /**
     * This one is named without a leading zero, unlike opacity03 and opacity07, yet it holds 0.05.
     * Declarations follow text order, not value.
     */
    override val opacity5: Float = 0.05f

    override val opacity50: Float = 0.5f

    override val opacity60: Float = 0.6f

    override val opacity70: Float = 0.7f

    override val opacity80: Float = 0.8f

    override val opacity90: Float = 0.9f

    /**
     * disabled and shadow repeat the values of opacity50 and opacity20 as separate literals.
     */
    override val disabled: Float = 0.5f

    override val shadow: Float = 0.2f
}
