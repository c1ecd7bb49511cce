/*
 * Implements SizeTokens with fixed light-theme sizes; being internal, it is visible only within
 * its module.
 */
package com.intuit.ddms.tokens.compose.turbotax

import com.intuit.ddms.tokens.compose.intuit.SizeTokens

internal class TurbotaxLightSizeTokens : SizeTokens {
    /**
     * Indexed sizes step by 4: sizeN equals N times 4, so size4 is 16F and size20 is 80F.
     */
    override val size0 = 0F
    override val size1 = 4F
    override val size2 = 8F
    override val size3 = 12F
    override val size4 = 16F
    override val size5 = 20F
    override val size6 = 24F
    override val size7 = 28F
    override val size8 = 32F
    override val size9 = 36F
    override val size10 = 40F
    override val size11 = 44F
    override val size12 = 48F
    override val size13 = 52F
    override val size14 = 56F
    override val size15 = 60F
    override val size16 = 64F
    override val size18 = 72F
    override val size20 = 80F
    /**
     * From here the names carry the value itself, so size78 is 78F rather than 78 times 4.
     */
    override val size78 = 78F
    override val size88 = 88F
    override val size90 = 90F
    override val size100 = 100F
    override val size120 = 120F
    override val size260 = 260F
    override val outline = 2F
    override val outlineGap = 2F
    override val one = 1F
    override val two = 2F
    override val three = 3F
    override val six = 6F
    override val ten = 10F
}
