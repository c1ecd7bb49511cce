/*
 * Gathers every token family a theme exposes behind one interface, so code holding a DDMSTheme
 * reaches colors, type, motion and component values through its properties, with isDark marking
 * the variant.
 */
package com.intuit.ddms.tokens.compose.intuit

/** Main DDMS theme interface */
interface DDMSTheme {
    val color: ColorTokens
    val font: FontTokens
    val fontSize: FontSizeTokens
    val lineHeight: LineHeightTokens
    val elevation: ElevationTokens
    val size: SizeTokens
    val opacity: OpacityTokens
    val radius: RadiusTokens
    val duration: DurationTokens
    val time: TimeTokens
    val ease: EaseTokens
    val curve: CurveTokens
    val component: ComponentTokens

    /** Whether this is a dark theme */
    val isDark: Boolean
}
