/*
 * Lists font sizes as constant Floats rising from 12f to 84f across fontSize1 through fontSize12.
 */
package com.intuit.ddms.tokens.compose.intuit

class IntuitLightFontSizeTokens : FontSizeTokens {
    override val fontSize1: Float = 12f

    override val fontSize2: Float = 14f

    override val fontSize3: Float = 16f

    override val fontSize4: Float = 20f

    /**
     * thirteen lies outside the numbered scale, between fontSize1 at 12f and fontSize2 at 14f.
     */
    override val thirteen: Float = 13f

    override val fontSize5: Float = 24f

    override val fontSize6: Float = 28f

    override val fontSize7: Float = 34f

    override val fontSize8: Float = 40f

    override val fontSize9: Float = 48f

    override val fontSize10: Float = 60f

    override val fontSize11: Float = 72f

    override val fontSize12: Float = 84f
}
