/*
 * Holds fixed dark-theme dimensions for SizeTokens as plain floats with no unit attached, and
 * nothing is computed, so reads can happen in any order.
 */
package com.intuit.ddms.tokens.compose.intuit

class IntuitDarkSizeTokens : SizeTokens {
    /**
     * For size0 through size16, plus size18 and size20, the value is the suffix times 4, e.g.
     * size5 = 5 * 4 = 20f.
     */
    override val size0 = 0f
    override val size1 = 4f
    override val size2 = 8f
    override val size3 = 12f
    override val size4 = 16f
    override val size5 = 20f
    override val size6 = 24f
    override val size7 = 28f
    override val size8 = 32f
    override val size9 = 36f
    override val size10 = 40f
    override val size11 = 44f
    override val size12 = 48f
    override val size13 = 52f
    override val size14 = 56f
    override val size15 = 60f
    override val size16 = 64f
    override val size18 = 72f
    override val size20 = 80f
    /**
     * From here on the suffix equals the value itself, e.g. size78 = 78f.
     */
    override val size78 = 78f
    override val size88 = 88f
    override val size90 = 90f
    override val size100 = 100f
    override val size120 = 120f
    override val size260 = 260f
    override val one = 1f
    /**
     * outline and outlineGap both equal two (2f).
     */
    override val outline = 2f
    override val outlineGap = 2f
    override val six = 6f
    override val ten = 10f
    override val three = 3f
    override val two = 2f
}
