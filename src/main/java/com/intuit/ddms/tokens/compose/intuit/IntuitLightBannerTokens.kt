package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

/**
 * Fixed values for the light theme's banner; every getter returns a constant, so callers may read
 * them at any time and in any order. Colors are packed as 0xAARRGGBB with full alpha (FF).
 */
class IntuitLightBannerTokens : BannerTokens {
    /**
     * Custom border uses the same color as the info icon background, so changing one without the
     * other makes them diverge.
     */
    override fun getBorderCustomColor(): Color {
        return Color(0xFF0097E6)
    }

    override fun getBorderDefaultRadius(): Float {
        return 8f
    }

    /**
     * Bottom border spacing is zero while the other three sides are 16, so the banner's bottom
     * edge sits flush.
     */
    override fun getBorderDefaultSpacingBottom(): Float {
        return 0f
    }

    override fun getBorderDefaultSpacingLeft(): Float {
        return 16f
    }

    override fun getBorderDefaultSpacingRight(): Float {
        return 16f
    }

    override fun getBorderDefaultSpacingTop(): Float {
        return 16f
    }

    override fun getBorderDefaultStroke(): Float {
        return 1f
    }

    override fun getBorderErrorColor(): Color {
        return Color(0xFFD52B1E)
    }

    override fun getBorderInfoColor(): Color {
        return Color(0xFF0077C5)
    }

    override fun getBorderWarningColor(): Color {
        return Color(0xFFFF6A00)
    }

    /**
     * Alignment is a string key read by the renderer, not an enum, so a typo here fails only at
     * runtime.
     */
    override fun getButtonDefaultAlignment(): String {
        return "start"
    }

    override fun getButtonDefaultBackgroundRadius(): Float {
        return 4f
    }

    /**
     * Font family is a name looked up by string; button, text and title all use the same name, so
     * renaming it means changing all three.
     */
    override fun getButtonDefaultFont(): String {
        return "AvenirNextForINTUITVar"
    }

    override fun getButtonDefaultFontSize(): Float {
        return 14f
    }

    /**
     * Weight 500 sets the button and title above body text at 400, with the same 14/20 size and
     * line height.
     */
    override fun getButtonDefaultFontWeight(): Float {
        return 500f
    }

    override fun getButtonDefaultLineHeight(): Float {
        return 20f
    }

    override fun getButtonDefaultSpacingHorizontal(): Float {
        return 8f
    }

    override fun getButtonDefaultSpacingLeft(): Float {
        return 20f
    }

    /**
     * Right spacing is zero while left is 20, so the button spacing is asymmetric.
     */
    override fun getButtonDefaultSpacingRight(): Float {
        return 0f
    }

    override fun getButtonDefaultTextColor(): Color {
        return Color(0xFF0077C5)
    }

    /**
     * Anchored banners show elevation 4 and no border, while default ones have elevation 0; both
     * border widths are 0 here.
     */
    override fun getContainerAnchoredBorder(): Float {
        return 0f
    }

    override fun getContainerAnchoredElevation(): Float {
        return 4f
    }

    override fun getContainerDefaultBackgroundColor(): Color {
        return Color(0xFFFFFFFF)
    }

    override fun getContainerDefaultBorder(): Float {
        return 0f
    }

    override fun getContainerDefaultBorderColor(): Color {
        return Color(0xFFD4D7DC)
    }

    override fun getContainerDefaultElevation(): Float {
        return 0f
    }

    override fun getContainerDefaultSpacingBottom(): Float {
        return 8f
    }

    override fun getContainerDefaultSpacingLeft(): Float {
        return 16f
    }

    override fun getContainerDefaultSpacingRight(): Float {
        return 0f
    }

    override fun getContainerDefaultSpacingTop(): Float {
        return 16f
    }

    override fun getContentTextDefaultColor(): Color {
        return Color(0xFF393A3D)
    }

    override fun getContentTextDefaultFont(): String {
        return "AvenirNextForINTUITVar"
    }

    override fun getContentTextDefaultFontSize(): Float {
        return 14f
    }

    override fun getContentTextDefaultFontWeight(): Float {
        return 400.0f
    }

    override fun getContentTextDefaultLineHeight(): Float {
        return 20f
    }

    override fun getContentTextDefaultSpacingBottom(): Float {
        return 8f
    }

    override fun getContentTextDefaultSpacingRight(): Float {
        return 16f
    }

    /**
     * Error, info and warning text colors all equal the default text color; only the error title
     * differs.
     */
    override fun getContentTextErrorColor(): Color {
        return Color(0xFF393A3D)
    }

    override fun getContentTextInfoColor(): Color {
        return Color(0xFF393A3D)
    }

    override fun getContentTextWarningColor(): Color {
        return Color(0xFF393A3D)
    }

    override fun getContentTitleDefaultColor(): Color {
        return Color(0xFF393A3D)
    }

    override fun getContentTitleDefaultFont(): String {
        return "AvenirNextForINTUITVar"
    }

    override fun getContentTitleDefaultFontSize(): Float {
        return 14f
    }

    override fun getContentTitleDefaultFontWeight(): Float {
        return 500f
    }

    override fun getContentTitleDefaultLineHeight(): Float {
        return 20f
    }

    override fun getContentTitleDefaultSpacingBottom(): Float {
        return 4f
    }

    override fun getContentTitleErrorColor(): Color {
        return Color(0xFFD52B1E)
    }

    override fun getContentTitleInfoColor(): Color {
        return Color(0xFF393A3D)
    }

    override fun getContentTitleWarningColor(): Color {
        return Color(0xFF393A3D)
    }

    override fun getIconDefaultBackgroundColor(): Color {
        return Color(0xFF0077C5)
    }

    override fun getIconDefaultColor(): Color {
        return Color(0xFFFFFFFF)
    }

    override fun getIconDefaultHeight(): Float {
        return 20f
    }

    override fun getIconDefaultSpacingRight(): Float {
        return 16f
    }

    override fun getIconDefaultWidth(): Float {
        return 20f
    }

    override fun getIconErrorBackgroundColor(): Color {
        return Color(0xFFD52B1E)
    }

    /**
     * Icon names are resource keys resolved by string; error uses a triangle background while info
     * and warning share the circle one.
     */
    override fun getIconErrorBackgroundIcon(): String {
        return "badge_triangle_bg"
    }

    override fun getIconErrorColor(): Color {
        return Color(0xFFFFFFFF)
    }

    override fun getIconErrorIcon(): String {
        return "badge_critical_mark_qb"
    }

    override fun getIconInfoBackgroundColor(): Color {
        return Color(0xFF0097E6)
    }

    override fun getIconInfoBackgroundIcon(): String {
        return "badge_circle_bg"
    }

    override fun getIconInfoColor(): Color {
        return Color(0xFFFFFFFF)
    }

    override fun getIconInfoIcon(): String {
        return "badge_info_mark_qb"
    }

    override fun getIconWarningBackgroundColor(): Color {
        return Color(0xFFFFBB00)
    }

    override fun getIconWarningBackgroundIcon(): String {
        return "badge_circle_bg"
    }

    /**
     * Warning glyph is dark on a yellow background, while the other states use white glyphs.
     */
    override fun getIconWarningColor(): Color {
        return Color(0xFF393A3D)
    }

    override fun getIconWarningIcon(): String {
        return "badge_warning_mark_qb"
    }
}
