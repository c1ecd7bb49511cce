/*
 * Supplies one fixed dark-theme value set for the BadgeTokens interface: colors, sizes, icon
 * resource names and typography settings that badge components read instead of hard-coding them.
 * Every property is an immutable val set at construction, so there is no shared mutable state and
 * no call order. Values are grouped by badge part (container, icon container, label, numeric
 * container) and then by status.
 */
package com.intuit.ddms.tokens.compose.turbotax

import androidx.compose.ui.graphics.Color
import com.intuit.ddms.tokens.compose.intuit.BadgeTokens

/**
 * Swapping in another BadgeTokens implementation restyles badges without changing the components,
 * so every abstract property must stay overridden here.
 */
class TurbotaxDarkBadgeTokens : BadgeTokens {
    /**
     * Color(Long) reads the literal as 0xAARRGGBB, so the leading FF makes these fills fully
     * opaque.
     */
    override val containerAttentionBackgroundColor: Color =
        Color(0xFFFFAC61)
    override val containerBetaBackgroundColor: Color =
        Color(0xFF07C4D9)
    override val containerDefaultBorderRadius: Float =
        4.0f
    override val containerDefaultPaddingHorizontal: Float =
        4.0f
    override val containerDefaultPaddingVertical: Float =
        0.0f
    /**
     * The top byte D9 is below FF, so the draft fill is partly transparent, unlike the other
     * status fills.
     */
    override val containerDraftBackgroundColor: Color =
        Color(0xD96B6C72)
    override val containerInfoBackgroundColor: Color =
        Color(0xFF34BFFF)
    override val containerNegativeBackgroundColor: Color =
        Color(0xFFFF8979)
    override val containerNeutralBackgroundColor: Color =
        Color(0xFFBABEC5)
    override val containerNewBackgroundColor: Color =
        Color(0xFFFF88EC)
    override val containerPositiveBackgroundColor: Color =
        Color(0xFF53B700)
    /**
     * Each icon container color repeats the container color for the same status, so icon and text
     * badges of one status match; change both together.
     */
    override val iconContainerAttentionBackgroundColor: Color =
        Color(0xFFFFAC61)
    /**
     * Attention is the only status with a triangle background; every other status uses the circle
     * shape also named by iconContainerDefaultBackgroundIcon.
     */
    override val iconContainerAttentionBackgroundIcon: String =
        "badge_triangle_bg"
    /**
     * All icon foreground colors share this one dark value, which also matches most label colors.
     */
    override val iconContainerAttentionForegroundColor: Color =
        Color(0xFF21262A)
    override val iconContainerAttentionForegroundIcon: String =
        "badge_warning_mark_ids"
    override val iconContainerDefaultBackgroundIcon: String =
        "badge_circle_bg"
    override val iconContainerDefaultForegroundIcon: String =
        "badge_custom_mark_ids"
    override val iconContainerDefaultHeight: Float =
        20.0f
    override val iconContainerDefaultWidth: Float =
        20.0f
    override val iconContainerDraftBackgroundColor: Color =
        Color(0xD96B6C72)
    override val iconContainerDraftBackgroundIcon: String =
        "badge_circle_bg"
    override val iconContainerDraftForegroundColor: Color =
        Color(0xFF21262A)
    override val iconContainerDraftForegroundIcon: String =
        "badge_pending_mark_ids"
    override val iconContainerInfoBackgroundColor: Color =
        Color(0xFF34BFFF)
    override val iconContainerInfoBackgroundIcon: String =
        "badge_circle_bg"
    override val iconContainerInfoForegroundColor: Color =
        Color(0xFF21262A)
    override val iconContainerInfoForegroundIcon: String =
        "badge_info_mark_ids"
    override val iconContainerNegativeBackgroundColor: Color =
        Color(0xFFFF8979)
    override val iconContainerNegativeBackgroundIcon: String =
        "badge_circle_bg"
    override val iconContainerNegativeForegroundColor: Color =
        Color(0xFF21262A)
    override val iconContainerNegativeForegroundIcon: String =
        "badge_critical_mark_ids"
    override val iconContainerNeutralBackgroundColor: Color =
        Color(0xFFBABEC5)
    override val iconContainerNeutralBackgroundIcon: String =
        "badge_circle_bg"
    override val iconContainerNeutralForegroundColor: Color =
        Color(0xFF21262A)
    override val iconContainerNeutralForegroundIcon: String =
        "badge_pending_mark_ids"
    /**
     * Neutral is the only status offering alternate and invalid foreground icon names besides its
     * standard one.
     */
    override val iconContainerNeutralForegroundIconAlt: String =
        "badge_pending_mark_qb"
    override val iconContainerNeutralForegroundIconInvalid: String =
        "badge_invalid_mark_ids"
    override val iconContainerPositiveBackgroundColor: Color =
        Color(0xFF53B700)
    override val iconContainerPositiveBackgroundIcon: String =
        "badge_circle_bg"
    override val iconContainerPositiveForegroundColor: Color =
        Color(0xFF21262A)
    override val iconContainerPositiveForegroundIcon: String =
        "badge_success_mark_ids"
    override val labelAttentionColor: Color =
        Color(0xFF21262A)
    override val labelBetaColor: Color =
        Color(0xFF21262A)
    override val labelDefaultColor: Color =
        Color(0xFF21262A)
    /**
     * Label typography is given twice, as the style name B4 and as explicit family, size, weight
     * and line height, so edits to one should keep the other in agreement.
     */
    override val labelDefaultFontFamily: String =
        "AvenirNextForINTUITVar"
    override val labelDefaultFontSize: Float =
        12.0f
    override val labelDefaultFontWeight: Float =
        600.0f
    override val labelDefaultLineHeight: Float =
        16.0f
    override val labelDefaultTypography: String =
        "B4"
    /**
     * Draft text uses the neutral fill color instead of the shared dark label color.
     */
    override val labelDraftColor: Color =
        Color(0xFFBABEC5)
    /**
     * External label settings differ from the default ones: a light color, size 14 over line
     * height 20 instead of 12 over 16, weight 500 instead of 600, and an added spacing of 8.
     */
    override val labelExternalDefaultColor: Color =
        Color(0xFFECEEF1)
    override val labelExternalDefaultFontFamily: String =
        "AvenirNextForINTUITVar"
    override val labelExternalDefaultFontSize: Float =
        14.0f
    override val labelExternalDefaultFontWeight: Float =
        500.0f
    override val labelExternalDefaultLineHeight: Float =
        20.0f
    override val labelExternalDefaultSpacing: Float =
        8.0f
    override val labelExternalDefaultTypography: String =
        "B3"
    override val labelInfoColor: Color =
        Color(0xFF21262A)
    override val labelNegativeColor: Color =
        Color(0xFF21262A)
    override val labelNeutralColor: Color =
        Color(0xFF21262A)
    override val labelNewColor: Color =
        Color(0xFF21262A)
    override val labelPositiveColor: Color =
        Color(0xFF21262A)
    override val largeContainerDefaultPaddingHorizontal: Float =
        4.0f
    override val largeContainerDefaultPaddingVertical: Float =
        0.0f
    override val numericContainerDefaultBackgroundColor: Color =
        Color(0xFFF25A52)
    override val numericContainerDefaultBorderRadius: Float =
        9999.0f
    override val numericContainerEmptyBackgroundColor: Color =
        Color(0xFFFF8979)
    /**
     * The empty numeric badge is 8 by 8 and uses the lighter negative fill rather than the numeric
     * default fill.
     */
    override val numericContainerEmptyHeight: Float =
        8.0f
    override val numericContainerEmptyWidth: Float =
        8.0f
    override val numericLargeContainerDefaultPaddingHorizontal: Float =
        6.0f
    override val numericLargeContainerDefaultPaddingVertical: Float =
        2.0f
}
