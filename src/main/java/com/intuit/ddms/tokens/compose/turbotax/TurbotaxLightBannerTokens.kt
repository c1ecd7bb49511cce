/*
 * Supplies one fixed set of banner styling values through the BannerTokens interface, so code
 * written against that interface can read this theme's sizes, spacings, colors, font names and
 * icon names. Values are grouped by banner part (border, button, container, content text and
 * title, icon) and by variant (default, custom, error, info, warning). Nothing in the class
 * changes any value after construction.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color
import com.intuit.ddms.tokens.compose.intuit.BannerTokens

/**
 * There are no constructor parameters, so every instance carries identical values.
 */
class TurbotaxLightBannerTokens : BannerTokens {
    override val borderDefaultRadius: Float = 8f
    override val borderDefaultStroke: Float = 1f
    override val borderDefaultSpacingTop: Float = 16f
    override val borderDefaultSpacingRight: Float = 16f
    /**
     * Kotlin allows a var with a private setter here only when the interface declares a val, so
     * outside code still sees this as read-only. Nothing in this class assigns it, so it stays 0f,
     * and the same holds for the other private-set members below.
     */
    override var borderDefaultSpacingBottom: Float = 0f
        private set
    override val borderDefaultSpacingLeft: Float = 16f
    /**
     * Color gets a packed 0xAARRGGBB value, and the leading ff byte makes every color here fully
     * opaque: 0xff0097e6 has alpha ff, red 00, green 97 and blue e6.
     */
    override val borderCustomColor: Color = Color(0xff0097e6)
    /**
     * The same value is repeated in contentTitleErrorColor and iconErrorBackgroundColor, so
     * changing the error color means editing all three.
     */
    override val borderErrorColor: Color = Color(0xffdb334d)
    override val borderInfoColor: Color = Color(0xff205ea3)
    override val borderWarningColor: Color = Color(0xffc84f00)
    /**
     * This is plain text rather than an enum, so readers must match "start" themselves.
     */
    override val buttonDefaultAlignment: String = "start"
    override val buttonDefaultBackgroundRadius: Float = 4f
    override val buttonDefaultFont: String = "AvenirNextForINTUITVar"
    override val buttonDefaultFontSize: Float = 14f
    override val buttonDefaultFontWeight: Float = 500f
    override val buttonDefaultLineHeight: Float = 20f
    override val buttonDefaultSpacingHorizontal: Float = 8f
    override val buttonDefaultSpacingLeft: Float = 20f
    override var buttonDefaultSpacingRight: Float = 0f
        private set
    override val buttonDefaultTextColor: Color = Color(0xff037c8f)
    override var containerAnchoredBorder: Float = 0f
        private set
    override val containerAnchoredElevation: Float = 4f
    override var containerDefaultBorder: Float = 0f
        private set
    override val containerDefaultBackgroundColor: Color = Color(0xffffffff)
    override val containerDefaultBorderColor: Color = Color(0xffd4d7dc)
    override var containerDefaultElevation: Float = 0f
        private set
    override val containerDefaultSpacingTop: Float = 16f
    override var containerDefaultSpacingRight: Float = 0f
        private set
    override val containerDefaultSpacingBottom: Float = 8f
    override val containerDefaultSpacingLeft: Float = 16f
    override val contentTextDefaultColor: Color = Color(0xff393a3d)
    override val contentTextDefaultFont: String = "AvenirNextForINTUITVar"
    override val contentTextDefaultFontSize: Float = 14f
    override val contentTextDefaultFontWeight: Float = 400f
    override val contentTextDefaultLineHeight: Float = 20f
    override val contentTextDefaultSpacingBottom: Float = 8f
    override val contentTextDefaultSpacingRight: Float = 16f
    /**
     * Every content text variant repeats the default 0xff393a3d, so text color does not vary by
     * variant. Variant colors show only in the border, the icon and the error title.
     */
    override val contentTextErrorColor: Color = Color(0xff393a3d)
    override val contentTextInfoColor: Color = Color(0xff393a3d)
    override val contentTextWarningColor: Color = Color(0xff393a3d)
    override val contentTitleDefaultColor: Color = Color(0xff393a3d)
    override val contentTitleDefaultFont: String = "AvenirNextForINTUITVar"
    override val contentTitleDefaultFontSize: Float = 14f
    override val contentTitleDefaultFontWeight: Float = 500f
    override val contentTitleDefaultLineHeight: Float = 20f
    override val contentTitleDefaultSpacingBottom: Float = 4f
    override val contentTitleErrorColor: Color = Color(0xffdb334d)
    override val contentTitleInfoColor: Color = Color(0xff393a3d)
    override val contentTitleWarningColor: Color = Color(0xff393a3d)
    override val iconDefaultBackgroundColor: Color = Color(0xff0493a3)
    override val iconDefaultColor: Color = Color(0xffffffff)
    override val iconDefaultHeight: Float = 20f
    override val iconDefaultSpacingRight: Float = 16f
    override val iconDefaultWidth: Float = 20f
    override val iconErrorBackgroundColor: Color = Color(0xffdb334d)
    /**
     * Icons are given as string names. Error pairs a triangle background with its mark, while info
     * and warning share "badge_circle_bg".
     */
    override val iconErrorBackgroundIcon: String = "badge_triangle_bg"
    override val iconErrorColor: Color = Color(0xffffffff)
    override val iconErrorIcon: String = "badge_critical_mark_qb"
    override val iconInfoBackgroundColor: Color = Color(0xff0077c5)
    override val iconInfoBackgroundIcon: String = "badge_circle_bg"
    override val iconInfoColor: Color = Color(0xffffffff)
    override val iconInfoIcon: String = "badge_info_mark_qb"
    override val iconWarningBackgroundColor: Color = Color(0xffffbb00)
    override val iconWarningBackgroundIcon: String = "badge_circle_bg"
    override val iconWarningColor: Color = Color(0xff393a3d)
    override val iconWarningIcon: String = "badge_warning_mark_qb"
}
