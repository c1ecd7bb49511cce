/*
 * Dark-theme line heights for LineHeightTokens; declared in text order (1, 10, 11, 12, 2…), but
 * values grow with the index: steps of 4 from 16 to 36, then 8 up to 60, then 16 up to 108.
 */
package com.intuit.ddms.tokens.compose.intuit

class IntuitDarkLineHeightTokens : LineHeightTokens {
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
     * These are ratios, not fixed heights: 16 × 1.5 gives 24, the value of lineHeight3, and 16 ×
     * 1.3 gives 20.8.
     */
    override val multiplierMedium: Float = 1.5f
    override val multiplierSmall: Float = 1.3f
}
