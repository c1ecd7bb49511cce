/*
 * Supplies constant line heights and two multipliers through LineHeightTokens. The properties are
 * declared in text order, so lineHeight10 comes before lineHeight2.
 */
package com.intuit.ddms.tokens.compose.turbotax

import com.intuit.ddms.tokens.compose.intuit.LineHeightTokens

public class TurbotaxLightLineHeightTokens : LineHeightTokens {
    /**
     * Heights rise with the index. They step by 4 up to lineHeight6 (36), then by 8 up to
     * lineHeight9 (60), then by 16 up to lineHeight12 (108).
     */
    override val lineHeight1: Float = 16.0f

    override val lineHeight10: Float = 76.0f

    override val lineHeight11: Float = 92.0f

    override val lineHeight12: Float = 108.0f

    override val lineHeight2: Float = 20.0f

    override val lineHeight3: Float = 24.0f

    override val lineHeight4: Float = 28.0f

    override val lineHeight5: Float = 32.0f

    override val lineHeight6: Float = 36.0f

    override val lineHeight7: Float = 44.0f

    override val lineHeight8: Float = 52.0f

    override val lineHeight9: Float = 60.0f

    /**
     * 16 * 1.5 = 24, which is the value of lineHeight3.
     */
    override val multiplierMedium: Float = 1.5f

    override val multiplierSmall: Float = 1.3f
}
