/*
 * Supplies constant light-theme values for the BadgeTokens interface, grouped by badge part: the
 * text badge container and label, an external label beside the badge, an icon badge built from a
 * background shape and a foreground mark, and a numeric badge with an empty form. Each status
 * (draft, positive, neutral, attention, negative, info, and for text badges also new and beta)
 * gets its own color entry. Colors are decimal Longs read by Compose's Color(Long) as packed ARGB.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color
import com.intuit.ddms.tokens.compose.intuit.BadgeTokens

class TurbotaxLightBadgeTokens: BadgeTokens {
    /**
     * Each status's icon background here uses the same number as its text-badge background, so
     * changing one status color means editing both entries.
     */
    override val containerDraftBackgroundColor   = Color(4292206307)
    override val containerPositiveBackgroundColor   = Color(4278224237)
    override val containerNeutralBackgroundColor   = Color(4284311663)
    override val containerAttentionBackgroundColor   = Color(4291317504)
    override val containerNegativeBackgroundColor   = Color(4292555597)
    override val containerInfoBackgroundColor   = Color(4280311459)
    override val containerNewBackgroundColor   = Color(4292290450)
    override val containerBetaBackgroundColor   = Color(4278223501)
    override val containerDefaultPaddingVertical   = 0f
    override val containerDefaultPaddingHorizontal   = 4f
    override val containerDefaultBorderRadius   = 4f
    /**
     * Draft is the only status whose label value differs from the value shared by every other
     * status label and the default label.
     */
    override val labelDraftColor   = Color(4284311663)
    override val labelPositiveColor   = Color(4294967295)
    override val labelNeutralColor   = Color(4294967295)
    override val labelAttentionColor   = Color(4294967295)
    override val labelNegativeColor   = Color(4294967295)
    override val labelInfoColor   = Color(4294967295)
    override val labelNewColor   = Color(4294967295)
    override val labelBetaColor   = Color(4294967295)
    override val labelDefaultColor   = Color(4294967295)
    /**
     * The typography code string sits next to explicit family, size, weight and line height
     * values, and nothing ties them together, so they can drift apart if only one is edited.
     */
    override val labelDefaultTypography   = "B4"
    override val labelDefaultFontFamily   = "AvenirNextForINTUITVar"
    override val labelDefaultFontSize   = 12f
    override val labelDefaultFontWeight   = 600f
    override val labelDefaultLineHeight   = 16f
    override val labelExternalDefaultTypography   = "B3"
    override val labelExternalDefaultFontFamily   = "AvenirNextForINTUITVar"
    override val labelExternalDefaultFontSize   = 14f
    override val labelExternalDefaultFontWeight   = 500f
    override val labelExternalDefaultLineHeight   = 20f
    override val labelExternalDefaultColor   = Color(4280362538)
    override val labelExternalDefaultSpacing   = 8f
    override val iconContainerNeutralBackgroundColor   = Color(4284311663)
    override val iconContainerAttentionBackgroundColor   = Color(4291317504)
    override val iconContainerNegativeBackgroundColor   = Color(4292555597)
    override val iconContainerInfoBackgroundColor   = Color(4280311459)
    override val iconContainerPositiveBackgroundColor   = Color(4278224237)
    override val iconContainerDraftBackgroundColor   = Color(4292206307)
    override val iconContainerDefaultWidth   = 20f
    override val iconContainerDefaultHeight   = 20f
    /**
     * Icons are named by plain strings, so a misspelled name is not caught at compile time.
     * Attention is the only status given a different background name; every other status and the
     * default reuse one name.
     */
    override val iconContainerNeutralBackgroundIcon   = "badge_circle_bg"
    override val iconContainerNeutralForegroundColor   = Color(4294967295)
    override val iconContainerNeutralForegroundIcon   = "badge_pending_mark_ids"
    /**
     * Only the neutral status has extra invalid and alternative foreground names besides its main
     * one.
     */
    override val iconContainerNeutralForegroundIconInvalid  = "badge_invalid_mark_ids"
    override val iconContainerNeutralForegroundIconAlt  = "badge_pending_mark_qb"
    override val iconContainerAttentionForegroundColor   = Color(4294967295)
    override val iconContainerAttentionForegroundIcon   = "badge_warning_mark_ids"
    override val iconContainerAttentionBackgroundIcon   = "badge_triangle_bg"
    override val iconContainerNegativeForegroundColor   = Color(4294967295)
    override val iconContainerNegativeBackgroundIcon   = "badge_circle_bg"
    override val iconContainerNegativeForegroundIcon   = "badge_critical_mark_ids"
    override val iconContainerInfoForegroundColor   = Color(4294967295)
    override val iconContainerInfoForegroundIcon   = "badge_info_mark_ids"
    override val iconContainerInfoBackgroundIcon   = "badge_circle_bg"
    override val iconContainerPositiveForegroundColor   = Color(4294967295)
    override val iconContainerPositiveBackgroundIcon   = "badge_circle_bg"
    override val iconContainerPositiveForegroundIcon   = "badge_success_mark_ids"
    override val iconContainerDraftForegroundColor   = Color(4294967295)
    override val iconContainerDraftBackgroundIcon   = "badge_circle_bg"
    override val iconContainerDraftForegroundIcon   = "badge_pending_mark_ids"
    override val iconContainerDefaultBackgroundIcon   = "badge_circle_bg"
    override val iconContainerDefaultForegroundIcon    = "badge_custom_mark_ids"
    /**
     * The empty numeric form sets a fixed width and height and its own background value, separate
     * from the default numeric background.
     */
    override val numericContainerEmptyWidth   = 8f
    override val numericContainerEmptyHeight   = 8f
    override val numericContainerEmptyBackgroundColor   = Color(4292555597)
    override val numericContainerDefaultBorderRadius    = 9999f
    override val numericContainerDefaultBackgroundColor    = Color(4292160286)
    override val numericLargeContainerDefaultPaddingHorizontal    = 6f
    override val numericLargeContainerDefaultPaddingVertical    = 2f
    override val largeContainerDefaultPaddingHorizontal    = 4f
    override val largeContainerDefaultPaddingVertical    = 0f
}
