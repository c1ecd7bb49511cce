/*
 * Supplies a numbered light-theme line-height scale plus two multipliers through LineHeightTokens.
 * Steps grow by 4 from 16 up to 36 at lineHeight6, then by 8 up to 60 and by 16 up to 108.
 */
package com.intuit.ddms.tokens.compose.intuit

/**
 * Line height tokens for the light theme.
 */
internal class IntuitLightLineHeightTokens : LineHeightTokens {
    override val lineHeight1: Float = 16f
    /**
     * Members are in text order, so lineHeight10 to lineHeight12 sit between lineHeight1 and
     * lineHeight2 rather than at the end.
     */
    override val lineHeight10: Float = 76f
    override val lineHeight11: Float = 92f
    override val lineHeight12: Float = 108f
    override val lineHeight2: Float = 20f
    override val lineHeight3: Float = 24f
    override val lineHeight4: Float = 28f
    override val lineHeight5: Float = 32f
    override val lineHeight6: Float = 36f
    override val lineHeight7: Float = 44f
    override val lineHeight8: Float = 52f
    override val lineHeight9: Float = 60f
    override val multiplierMedium: Float = 1.5f
    override val multiplierSmall: Float = 1.3f
}
