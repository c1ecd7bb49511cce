/*
 * Bundles one instance of each Intuit Dark token group behind the DDMSTheme interface and reports
 * isDark as true. As a Kotlin object it is a single shared instance: each group is created once,
 * when the object is first initialized, and every read returns that same instance.
 */
package com.intuit.ddms.tokens.compose.intuit

/**
 * Theme surface assembling the Intuit Dark token groups.
 */
object IntuitDarkTheme : DDMSTheme {
    override val isDark: Boolean = true
    override val color: ColorTokens = IntuitDarkColorTokens()
    override val curve: CurveTokens = IntuitDarkCurveTokens()
    override val duration: DurationTokens = IntuitDarkDurationTokens()
    override val ease: EaseTokens = IntuitDarkEaseTokens()
    override val elevation: ElevationTokens = IntuitDarkElevationTokens()
    override val font: FontTokens = IntuitDarkFontTokens()
    override val fontSize: FontSizeTokens = IntuitDarkFontSizeTokens()
    override val lineHeight: LineHeightTokens = IntuitDarkLineHeightTokens()
    override val opacity: OpacityTokens = IntuitDarkOpacityTokens()
    override val radius: RadiusTokens = IntuitDarkRadiusTokens()
    override val size: SizeTokens = IntuitDarkSizeTokens()
    override val time: TimeTokens = IntuitDarkTimeTokens()
    override val component: ComponentTokens = IntuitDarkComponentTokens()
}
