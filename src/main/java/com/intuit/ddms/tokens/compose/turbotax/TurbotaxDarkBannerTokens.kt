/*
 * Supplies one fixed dark set of banner styling values through BannerTokens, so code holding a
 * BannerTokens reference reads border, button, container, text, title and icon settings without
 * knowing which set it got. Each property is a constant set once per instance, and nothing is
 * computed or changed later. Colors are built from 0xAARRGGBB longs, and every one here starts
 * with ff, so all of them are fully opaque.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color
import com.intuit.ddms.tokens.compose.intuit.BannerTokens

class TurbotaxDarkBannerTokens : BannerTokens {
    /**
     * Border colors are split by state (custom, error, info, warning); the error value 0xffff8979
     * is reused for the error title and the error icon background, so those three parts match.
     */
    override val borderCustomColor: Color = Color(0xff0097e6)
    override val borderDefaultRadius: Float = 8.0f
    override val borderDefaultSpacingLeft: Float = 16.0f
    override val borderDefaultSpacingRight: Float = 16.0f
    override val borderDefaultSpacingTop: Float = 16.0f
    override val borderDefaultStroke: Float = 1.0f
    /**
     * Bottom spacing is 0 while top, left and right are 16, so the inset is not symmetric
     * vertically.
     */
    override val borderDefaultSpacingBottom: Float = 0.0f
    override val borderErrorColor: Color = Color(0xffff8979)
    override val borderInfoColor: Color = Color(0xff34bfff)
    override val borderWarningColor: Color = Color(0xffffac61)
    /**
     * Alignment and font are plain strings handed on unchanged; nothing in this class checks them
     * against allowed values.
     */
    override val buttonDefaultAlignment: String = "start"
    override val buttonDefaultBackgroundRadius: Float = 4.0f
    override val buttonDefaultFont: String = "AvenirNextForINTUITVar"
    override val buttonDefaultFontSize: Float = 14.0f
    override val buttonDefaultFontWeight: Float = 500.0f
    override val buttonDefaultLineHeight: Float = 20.0f
    override val buttonDefaultSpacingHorizontal: Float = 8.0f
    /**
     * Same value as borderInfoColor, so the button text shares the info accent.
     */
    override val buttonDefaultTextColor: Color = Color(0xff34bfff)
    override val buttonDefaultSpacingLeft: Float = 20.0f
    override val buttonDefaultSpacingRight: Float = 0.0f
    override val containerDefaultElevation: Float = 0.0f
    /**
     * Only the anchored variant is raised: elevation 4 against 0 for the default container.
     */
    override val containerAnchoredElevation: Float = 4.0f
    override val containerDefaultBackgroundColor: Color = Color(0xFF393A3D)
    override val containerAnchoredBorder: Float = 0.0f
    override val containerDefaultBorder: Float = 0.0f
    override val containerDefaultBorderColor: Color = Color(0xff6b6c72)
    override val containerDefaultSpacingBottom: Float = 8.0f
    override val containerDefaultSpacingLeft: Float = 16.0f
    override val containerDefaultSpacingRight: Float = 0.0f
    override val containerDefaultSpacingTop: Float = 16.0f
    override val contentTextDefaultColor: Color = Color(0xffeceef1)
    override val contentTextDefaultFont: String = "AvenirNextForINTUITVar"
    override val contentTextDefaultFontSize: Float = 14.0f
    override val contentTextDefaultFontWeight: Float = 400.0f
    override val contentTextDefaultLineHeight: Float = 20.0f
    override val contentTextDefaultSpacingBottom: Float = 8.0f
    override val contentTextDefaultSpacingRight: Float = 16.0f
    /**
     * Error, info and warning text all reuse the default 0xffeceef1, so the banner state never
     * changes the body text color; among titles, only the error color differs.
     */
    override val contentTextErrorColor: Color = Color(0xffeceef1)
    override val contentTextInfoColor: Color = Color(0xffeceef1)
    override val contentTextWarningColor: Color = Color(0xffeceef1)
    override val contentTitleDefaultColor: Color = Color(0xffeceef1)
    override val contentTitleDefaultFont: String = "AvenirNextForINTUITVar"
    override val contentTitleDefaultFontSize: Float = 14.0f
    override val contentTitleDefaultFontWeight: Float = 500.0f
    override val contentTitleDefaultLineHeight: Float = 20.0f
    override val contentTitleDefaultSpacingBottom: Float = 4.0f
    override val contentTitleErrorColor: Color = Color(0xffff8979)
    override val contentTitleInfoColor: Color = Color(0xffeceef1)
    override val contentTitleWarningColor: Color = Color(0xffeceef1)
    override val iconDefaultBackgroundColor: Color = Color(0xff0493a3)
    override val iconDefaultColor: Color = Color(0xffffffff)
    override val iconDefaultHeight: Float = 20.0f
    override val iconDefaultSpacingRight: Float = 16.0f
    override val iconDefaultWidth: Float = 20.0f
    /**
     * Error pairs with badge_triangle_bg, while info and warning both use badge_circle_bg, so only
     * the error badge has a different shape.
     */
    override val iconErrorBackgroundColor: Color = Color(0xffff8979)
    override val iconErrorBackgroundIcon: String = "badge_triangle_bg"
    override val iconErrorColor: Color = Color(0xffffffff)
    override val iconErrorIcon: String = "badge_critical_mark_qb"
    override val iconInfoBackgroundColor: Color = Color(0xff0077c5)
    override val iconInfoBackgroundIcon: String = "badge_circle_bg"
    override val iconInfoColor: Color = Color(0xffffffff)
    override val iconInfoIcon: String = "badge_info_mark_qb"
    override val iconWarningBackgroundColor: Color = Color(0xffffbb00)
    override val iconWarningBackgroundIcon: String = "badge_circle_bg"
    /**
     * The warning foreground is the dark container color 0xFF393A3D on the 0xffffbb00 background,
     * unlike every other icon color here, which is white.
     */
    override val iconWarningColor: Color = Color(0xFF393A3D)
    override val iconWarningIcon: String = "badge_warning_mark_qb"
}
