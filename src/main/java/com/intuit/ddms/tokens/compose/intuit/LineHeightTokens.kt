/*
 * Declares twelve numbered line-height values plus two multipliers that a theme must supply;
 * members are listed in string order, so lineHeight10 through lineHeight12 sit between lineHeight1
 * and lineHeight2.
 */
package com.intuit.ddms.tokens.compose.intuit

public interface LineHeightTokens {
    public val lineHeight1: Float

    public val lineHeight10: Float

    public val lineHeight11: Float

    public val lineHeight12: Float

    public val lineHeight2: Float

    public val lineHeight3: Float

    public val lineHeight4: Float

    public val lineHeight5: Float

    public val lineHeight6: Float

    public val lineHeight7: Float

    public val lineHeight8: Float

    public val lineHeight9: Float

    public val multiplierMedium: Float

    public val multiplierSmall: Float
}
