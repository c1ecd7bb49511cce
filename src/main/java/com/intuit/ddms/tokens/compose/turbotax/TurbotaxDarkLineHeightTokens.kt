/*
 * Supplies line heights through LineHeightTokens as constants. The fixed heights grow by 4 from 16
 * to 36, by 8 from 36 to 60, then by 16 up to 108.
 */
package com.intuit.ddms.tokens.compose.turbotax

import com.intuit.ddms.tokens.compose.intuit.LineHeightTokens

class TurbotaxDarkLineHeightTokens : LineHeightTokens {
    /**
     * As a worked number, a 16 size times 1.5 gives 24, the same as the link tokens' text line
     * height.
     */
    override val multiplierSmall: Float
        get() = 1.3f
    override val multiplierMedium: Float
        get() = 1.5f
    override val lineHeight1: Float
        get() = 16f
    override val lineHeight2: Float
        get() = 20f
    override val lineHeight3: Float
        get() = 24f
    override val lineHeight4: Float
        get() = 28f
    override val lineHeight5: Float
        get() = 32f
    override val lineHeight6: Float
        get() = 36f
    override val lineHeight7: Float
        get() = 44f
    override val lineHeight8: Float
        get() = 52f
    override val lineHeight9: Float
        get() = 60f
    override val lineHeight10: Float
        get() = 76f
    override val lineHeight11: Float
        get() = 92f
    override val lineHeight12: Float
        get() = 108f
}
