/*
 * Implements FontSizeTokens with constant Float sizes: fontSize1 through fontSize12 rise from 12
 * to 84, with steps growing from 2 to 12.
 */
package com.intuit.ddms.tokens.compose.turbotax

import com.intuit.ddms.tokens.compose.intuit.FontSizeTokens

class TurbotaxLightFontSizeTokens : FontSizeTokens {
    override val fontSize1: Float = 12.0f
    override val fontSize2: Float = 14.0f
    override val fontSize3: Float = 16.0f
    override val fontSize4: Float = 20.0f
    override val fontSize5: Float = 24.0f
    override val fontSize6: Float = 28.0f
    override val fontSize7: Float = 34.0f
    override val fontSize8: Float = 40.0f
    override val fontSize9: Float = 48.0f
    override val fontSize10: Float = 60.0f
    override val fontSize11: Float = 72.0f
    override val fontSize12: Float = 84.0f
    /**
     * thirteen sits between fontSize1 (12) and fontSize2 (14), outside the numbered scale.
     */
    override val thirteen: Float = 13.0f
}
