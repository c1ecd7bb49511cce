/*
 * Assembles the light theme, with isDark false, by binding each token group of DDMSTheme to its
 * IntuitLight implementation. As a Kotlin object it is created once, on first access, so each
 * token instance is built then and shared by every caller.
 */
package com.intuit.ddms.tokens.compose.intuit

object IntuitLightTheme : DDMSTheme {
    override val isDark: Boolean = false
    override val color: ColorTokens = IntuitLightColorTokens()
    override val curve: CurveTokens = IntuitLightCurveTokens()
    override val duration: DurationTokens = IntuitLightDurationTokens()
    override val ease: EaseTokens = IntuitLightEaseTokens()
    override val elevation: ElevationTokens = IntuitLightElevationTokens()
    override val font: FontTokens = IntuitLightFontTokens()
    override val fontSize: FontSizeTokens = IntuitLightFontSizeTokens()
    override val lineHeight: LineHeightTokens = IntuitLightLineHeightTokens()
    override val opacity: OpacityTokens = IntuitLightOpacityTokens()
    override val radius: RadiusTokens = IntuitLightRadiusTokens()
    override val size: SizeTokens = IntuitLightSizeTokens()
    override val time: TimeTokens = IntuitLightTimeTokens()
    override val component: ComponentTokens = IntuitLightComponentTokens()
}
