/*
 * Supplies fixed banner styling values for the BannerTokens contract: colors for the border, text,
 * title and icon in default, error, info and warning variants, plus spacing, radii, stroke,
 * elevation, font settings and icon resource names. Every property is a getter with no backing
 * field that returns a constant, so an instance holds no state and no call order matters. Every
 * color is an ARGB long with a 0xFF alpha, so all are fully opaque. The string values (font
 * family, icon names, alignment keyword) are only names that the consumer of the interface must
 * resolve.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

/**
 * Stateless implementation of BannerTokens; separate instances return equal values for every
 * property, so creating more than one changes nothing.
 */
class IntuitLightBannerTokens : BannerTokens {
    /**
     * Same ARGB value as iconInfoBackgroundColor; the two are separate literals, so changing one
     * does not change the other.
     */
    override val borderCustomColor: Color get() {
        return Color(0xFF0097E6)
    }

    override val borderDefaultRadius: Float get() {
        return 8f
    }

    /**
     * Bottom spacing is 0 while top, left and right are 16, so the border inset is uneven: adding
     * the four sides gives 32 horizontally but only 16 vertically.
     */
    override val borderDefaultSpacingBottom: Float get() {
        return 0f
    }

    override val borderDefaultSpacingLeft: Float get() {
        return 16f
    }

    override val borderDefaultSpacingRight: Float get() {
        return 16f
    }

    override val borderDefaultSpacingTop: Float get() {
        return 16f
    }

    /**
     * The stroke width has no severity variants; only the border color changes between error, info
     * and warning below.
     */
    override val borderDefaultStroke: Float get() {
        return 1f
    }

    override val borderErrorColor: Color get() {
        return Color(0xFFD52B1E)
    }

    override val borderInfoColor: Color get() {
        return Color(0xFF0077C5)
    }

    /**
     * Differs from iconWarningBackgroundColor (0xFFFFBB00), so the warning border and the warning
     * badge use two different colors.
     */
    override val borderWarningColor: Color get() {
        return Color(0xFFFF6A00)
    }

    /**
     * The alignment is a plain string keyword rather than a layout type; mapping it to an actual
     * alignment, and handling any unrecognized keyword, is up to the consumer.
     */
    override val buttonDefaultAlignment: String get() {
        return "start"
    }

    override val buttonDefaultBackgroundRadius: Float get() {
        return 4f
    }

    /**
     * The same family name string is returned by buttonDefaultFont, contentTextDefaultFont and
     * contentTitleDefaultFont, so all three banner text styles name one family.
     */
    override val buttonDefaultFont: String get() {
        return "AvenirNextForINTUITVar"
    }

    override val buttonDefaultFontSize: Float get() {
        return 14f
    }

    /**
     * 500 here and for the title, against 400 for content text, makes the button and title
     * numerically heavier than the body text.
     */
    override val buttonDefaultFontWeight: Float get() {
        return 500f
    }

    override val buttonDefaultLineHeight: Float get() {
        return 20f
    }

    override val buttonDefaultSpacingHorizontal: Float get() {
        return 8f
    }

    override val buttonDefaultSpacingLeft: Float get() {
        return 20f
    }

    override val buttonDefaultSpacingRight: Float get() {
        return 0f
    }

    /**
     * Same value as borderInfoColor and iconDefaultBackgroundColor.
     */
    override val buttonDefaultTextColor: Color get() {
        return Color(0xFF0077C5)
    }

    override val containerAnchoredBorder: Float get() {
        return 0f
    }

    /**
     * The anchored elevation of 4 is the only nonzero elevation; the default container is 0, and
     * both the anchored and default border widths are 0.
     */
    override val containerAnchoredElevation: Float get() {
        return 4f
    }

    override val containerDefaultBackgroundColor: Color get() {
        return Color(0xFFFFFFFF)
    }

    override val containerDefaultBorder: Float get() {
        return 0f
    }

    override val containerDefaultBorderColor: Color get() {
        return Color(0xFFD4D7DC)
    }

    override val containerDefaultElevation: Float get() {
        return 0f
    }

    override val containerDefaultSpacingBottom: Float get() {
        return 8f
    }

    override val containerDefaultSpacingLeft: Float get() {
        return 16f
    }

    override val containerDefaultSpacingRight: Float get() {
        return 0f
    }

    override val containerDefaultSpacingTop: Float get() {
        return 16f
    }

    /**
     * All four content text colors (default, error, info, warning) return the same value, so body
     * text color does not vary by severity.
     */
    override val contentTextDefaultColor: Color get() {
        return Color(0xFF393A3D)
    }

    override val contentTextDefaultFont: String get() {
        return "AvenirNextForINTUITVar"
    }

    override val contentTextDefaultFontSize: Float get() {
        return 14f
    }

    override val contentTextDefaultFontWeight: Float get() {
        return 400.0f
    }

    override val contentTextDefaultLineHeight: Float get() {
        return 20f
    }

    override val contentTextDefaultSpacingBottom: Float get() {
        return 8f
    }

    override val contentTextDefaultSpacingRight: Float get() {
        return 16f
    }

    override val contentTextErrorColor: Color get() {
        return Color(0xFF393A3D)
    }

    override val contentTextInfoColor: Color get() {
        return Color(0xFF393A3D)
    }

    override val contentTextWarningColor: Color get() {
        return Color(0xFF393A3D)
    }

    override val contentTitleDefaultColor: Color get() {
        return Color(0xFF393A3D)
    }

    override val contentTitleDefaultFont: String get() {
        return "AvenirNextForINTUITVar"
    }

    override val contentTitleDefaultFontSize: Float get() {
        return 14f
    }

    override val contentTitleDefaultFontWeight: Float get() {
        return 500f
    }

    override val contentTitleDefaultLineHeight: Float get() {
        return 20f
    }

    override val contentTitleDefaultSpacingBottom: Float get() {
        return 4f
    }

    /**
     * The error title is the only title color that differs from the default; it equals
     * borderErrorColor and iconErrorBackgroundColor, while the info and warning titles keep
     * 0xFF393A3D.
     */
    override val contentTitleErrorColor: Color get() {
        return Color(0xFFD52B1E)
    }

    override val contentTitleInfoColor: Color get() {
        return Color(0xFF393A3D)
    }

    override val contentTitleWarningColor: Color get() {
        return Color(0xFF393A3D)
    }

    /**
     * The default badge background matches buttonDefaultTextColor and borderInfoColor, but not
     * iconInfoBackgroundColor, which is 0xFF0097E6.
     */
    override val iconDefaultBackgroundColor: Color get() {
        return Color(0xFF0077C5)
    }

    override val iconDefaultColor: Color get() {
        return Color(0xFFFFFFFF)
    }

    override val iconDefaultHeight: Float get() {
        return 20f
    }

    override val iconDefaultSpacingRight: Float get() {
        return 16f
    }

    override val iconDefaultWidth: Float get() {
        return 20f
    }

    override val iconErrorBackgroundColor: Color get() {
        return Color(0xFFD52B1E)
    }

    /**
     * The error variant uses "badge_triangle_bg", while the info and warning variants both use
     * "badge_circle_bg".
     */
    override val iconErrorBackgroundIcon: String get() {
        return "badge_triangle_bg"
    }

    override val iconErrorColor: Color get() {
        return Color(0xFFFFFFFF)
    }

    override val iconErrorIcon: String get() {
        return "badge_critical_mark_qb"
    }

    override val iconInfoBackgroundColor: Color get() {
        return Color(0xFF0097E6)
    }

    override val iconInfoBackgroundIcon: String get() {
        return "badge_circle_bg"
    }

    override val iconInfoColor: Color get() {
        return Color(0xFFFFFFFF)
    }

    override val iconInfoIcon: String get() {
        return "badge_info_mark_qb"
    }

    override val iconWarningBackgroundColor: Color get() {
        return Color(0xFFFFBB00)
    }

    override val iconWarningBackgroundIcon: String get() {
        return "badge_circle_bg"
    }

    /**
     * Warning is the only variant whose icon color is not 0xFFFFFFFF; it reuses the dark value of
     * the content text colors.
     */
    override val iconWarningColor: Color get() {
        return Color(0xFF393A3D)
    }

    override val iconWarningIcon: String get() {
        return "badge_warning_mark_qb"
    }
}
