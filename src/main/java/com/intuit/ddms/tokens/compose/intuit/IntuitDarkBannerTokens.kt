/*
 * Supplies fixed dark-theme values for a banner by implementing BannerTokens with constant
 * properties for border, button, container, content text, title and icon styling. Every property
 * is a val set from a literal, so an instance holds no changing state and its properties can be
 * read in any order. Colors use Compose's Color(Long) constructor, which reads each literal as a
 * packed ARGB value. Several colors repeat the same literal across fields, so a change to one
 * shade has to be made in each field that uses it.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

class IntuitDarkBannerTokens: BannerTokens {
    /**
     * Same color literal as iconInfoBackgroundColor, so changing one does not change the other.
     */
    override val borderCustomColor: Color = Color(4278228966)
    override val borderDefaultRadius: Float = 8.0f
    /**
     * Bottom spacing is 0 while top, left and right are 16, so the border spacing is not
     * symmetric.
     */
    override val borderDefaultSpacingBottom: Float = 0.0f
    override val borderDefaultSpacingLeft: Float = 16.0f
    override val borderDefaultSpacingRight: Float = 16.0f
    override val borderDefaultSpacingTop: Float = 16.0f
    override val borderDefaultStroke: Float = 1.0f
    /**
     * Same literal as contentTitleErrorColor and iconErrorBackgroundColor, so the error variant's
     * border, title and icon background are edited separately.
     */
    override val borderErrorColor: Color = Color(4294936953)
    /**
     * Same literal as buttonDefaultTextColor.
     */
    override val borderInfoColor: Color = Color(4281647103)
    override val borderWarningColor: Color = Color(4294945889)
    /**
     * Alignment is held as the plain string "start", not a typed value, so whatever reads it must
     * match this exact text.
     */
    override val buttonDefaultAlignment: String = "start"
    override val buttonDefaultBackgroundRadius: Float = 4.0f
    /**
     * The font family name repeats in contentTextDefaultFont and contentTitleDefaultFont, so a
     * font change needs all three edited.
     */
    override val buttonDefaultFont: String = "AvenirNextForINTUITVar"
    override val buttonDefaultFontSize: Float = 14.0f
    /**
     * Weight uses the usual 100 to 900 font scale: 500 for button and title, 400 for content text.
     */
    override val buttonDefaultFontWeight: Float = 500.0f
    override val buttonDefaultLineHeight: Float = 20.0f
    override val buttonDefaultSpacingHorizontal: Float = 8.0f
    override val buttonDefaultSpacingLeft: Float = 20.0f
    override val buttonDefaultSpacingRight: Float = 0.0f
    override val buttonDefaultTextColor: Color = Color(4281647103)
    override val containerAnchoredBorder: Float = 0.0f
    override val containerAnchoredElevation: Float = 4.0f
    /**
     * Same literal as iconWarningColor, so the warning icon's mark is drawn in the container
     * background color.
     */
    override val containerDefaultBackgroundColor: Color = Color(4281940541)
    override val containerDefaultBorder: Float = 0.0f
    override val containerDefaultBorderColor: Color = Color(4285230194)
    override val containerDefaultElevation: Float = 0.0f
    override val containerDefaultSpacingBottom: Float = 8.0f
    override val containerDefaultSpacingLeft: Float = 16.0f
    override val containerDefaultSpacingRight: Float = 0.0f
    override val containerDefaultSpacingTop: Float = 16.0f
    override val contentTextDefaultColor: Color = Color(4293717745)
    override val contentTextDefaultFont: String = "AvenirNextForINTUITVar"
    override val contentTextDefaultFontSize: Float = 14.0f
    override val contentTextDefaultFontWeight: Float = 400.0f
    override val contentTextDefaultLineHeight: Float = 20.0f
    override val contentTextDefaultSpacingBottom: Float = 8.0f
    override val contentTextDefaultSpacingRight: Float = 16.0f
    /**
     * Error, info and warning text colors repeat the default text literal, so the variant does not
     * change text color unless these are edited apart.
     */
    override val contentTextErrorColor: Color = Color(4293717745)
    override val contentTextInfoColor: Color = Color(4293717745)
    override val contentTextWarningColor: Color = Color(4293717745)
    override val contentTitleDefaultColor: Color = Color(4293717745)
    override val contentTitleDefaultFont: String = "AvenirNextForINTUITVar"
    override val contentTitleDefaultFontSize: Float = 14.0f
    override val contentTitleDefaultFontWeight: Float = 500.0f
    override val contentTitleDefaultLineHeight: Float = 20.0f
    override val contentTitleDefaultSpacingBottom: Float = 4.0f
    /**
     * Only the error title differs from the default title color; info and warning keep the default
     * literal.
     */
    override val contentTitleErrorColor: Color = Color(4294936953)
    override val contentTitleInfoColor: Color = Color(4293717745)
    override val contentTitleWarningColor: Color = Color(4293717745)
    override val iconDefaultBackgroundColor: Color = Color(4278220741)
    override val iconDefaultColor: Color = Color(4294967295)
    override val iconDefaultHeight: Float = 20.0f
    override val iconDefaultSpacingRight: Float = 16.0f
    override val iconDefaultWidth: Float = 20.0f
    override val iconErrorBackgroundColor: Color = Color(4294936953)
    /**
     * Icons are resource-name strings; the error variant names its own background, while info and
     * warning share badge_circle_bg.
     */
    override val iconErrorBackgroundIcon: String = "badge_triangle_bg"
    override val iconErrorColor: Color = Color(4294967295)
    override val iconErrorIcon: String = "badge_critical_mark_qb"
    override val iconInfoBackgroundColor: Color = Color(4278228966)
    override val iconInfoBackgroundIcon: String = "badge_circle_bg"
    override val iconInfoColor: Color = Color(4294967295)
    override val iconInfoIcon: String = "badge_info_mark_qb"
    override val iconWarningBackgroundColor: Color = Color(4294949632)
    override val iconWarningBackgroundIcon: String = "badge_circle_bg"
    /**
     * This variant's mark color differs from the 4294967295 literal used by the default, error and
     * info icons.
     */
    override val iconWarningColor: Color = Color(4281940541)
    override val iconWarningIcon: String = "badge_warning_mark_qb"
}
