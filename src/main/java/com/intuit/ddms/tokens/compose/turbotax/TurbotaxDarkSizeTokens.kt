/*
 * Provides a fixed scale of sizes by implementing SizeTokens, where every member is a constant
 * Float returned unchanged.
 */
package com.intuit.ddms.tokens.compose.turbotax

import com.intuit.ddms.tokens.compose.intuit.SizeTokens

class TurbotaxDarkSizeTokens : SizeTokens {
    override val size0: Float = 0f
    override val two: Float = 2f
    /**
     * Numbered sizes from size1 to size20 step by four, so size5 gives 5 × 4 = 20f and size18
     * gives 18 × 4 = 72f.
     */
    override val size1: Float = 4f
    override val size10: Float = 40f
    /**
     * The larger numbered members (size78, size88, size90, size100, size120, size260) equal their
     * own number rather than four times it, so size100 is 100f, not 400f.
     */
    override val size100: Float = 100f
    override val size11: Float = 44f
    override val size12: Float = 48f
    override val size120: Float = 120f
    override val size13: Float = 52f
    override val size14: Float = 56f
    override val size15: Float = 60f
    override val size16: Float = 64f
    override val size18: Float = 72f
    override val size2: Float = 8f
    override val size20: Float = 80f
    override val size260: Float = 260f
    override val size3: Float = 12f
    override val size4: Float = 16f
    override val size5: Float = 20f
    override val size6: Float = 24f
    override val size7: Float = 28f
    override val size78: Float = 78f
    override val size8: Float = 32f
    override val size88: Float = 88f
    override val size9: Float = 36f
    override val size90: Float = 90f
    override val one: Float = 1f
    /**
     * outline, outlineGap and two all hold 2f.
     */
    override val outline: Float = 2f
    override val outlineGap: Float = 2f
    override val six: Float = 6f
    override val ten: Float = 10f
    override val three: Float = 3f
}
