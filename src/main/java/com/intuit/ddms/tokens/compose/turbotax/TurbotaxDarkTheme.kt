/*
 * Assembles the dark TurboTax theme by satisfying the DDMSTheme contract with one dark token
 * implementation per category, covering color, motion, typography, spacing and components. Because
 * it is a Kotlin object, each token instance is created once, when the object is first
 * initialized. Every caller then shares those instances.
 */
package com.intuit.ddms.tokens.compose.turbotax

import com.intuit.ddms.tokens.compose.intuit.ColorTokens
import com.intuit.ddms.tokens.compose.intuit.ComponentTokens
import com.intuit.ddms.tokens.compose.intuit.CurveTokens
import com.intuit.ddms.tokens.compose.intuit.DDMSTheme
import com.intuit.ddms.tokens.compose.intuit.DurationTokens
import com.intuit.ddms.tokens.compose.intuit.EaseTokens
import com.intuit.ddms.tokens.compose.intuit.ElevationTokens
import com.intuit.ddms.tokens.compose.intuit.FontSizeTokens
import com.intuit.ddms.tokens.compose.intuit.FontTokens
import com.intuit.ddms.tokens.compose.intuit.LineHeightTokens
import com.intuit.ddms.tokens.compose.intuit.OpacityTokens
import com.intuit.ddms.tokens.compose.intuit.RadiusTokens
import com.intuit.ddms.tokens.compose.intuit.SizeTokens
import com.intuit.ddms.tokens.compose.intuit.TimeTokens

/**
 * There is no constructor through which callers could supply other tokens, so swapping a token
 * group means editing its property here.
 */
object TurbotaxDarkTheme : DDMSTheme {
    /**
     * Set to true, in line with the dark token classes assigned below.
     */
    override val isDark: Boolean = true

    /**
     * Each assignment runs once at initialization. The getters inside these token classes run on
     * every read, but the instances held here are never replaced.
     */
    override val color: ColorTokens = TurbotaxDarkColorTokens()

    override val curve: CurveTokens = TurbotaxDarkCurveTokens()

    override val duration: DurationTokens = TurbotaxDarkDurationTokens()

    override val ease: EaseTokens = TurbotaxDarkEaseTokens()

    override val elevation: ElevationTokens = TurbotaxDarkElevationTokens()

    override val font: FontTokens = TurbotaxDarkFontTokens()

    override val fontSize: FontSizeTokens = TurbotaxDarkFontSizeTokens()

    override val lineHeight: LineHeightTokens = TurbotaxDarkLineHeightTokens()

    override val opacity: OpacityTokens = TurbotaxDarkOpacityTokens()

    override val radius: RadiusTokens = TurbotaxDarkRadiusTokens()

    override val size: SizeTokens = TurbotaxDarkSizeTokens()

    override val time: TimeTokens = TurbotaxDarkTimeTokens()

    override val component: ComponentTokens = TurbotaxDarkComponentTokens()
}
