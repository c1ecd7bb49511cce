/*
 * Supplies fixed light-theme values for badges through BadgeTokens, grouped by part: a text
 * container and its label, a numeric container with an 8f by 8f empty state, an icon container per
 * status, and an external label. Each status (positive, neutral, negative, info, draft, attention,
 * new, beta) pairs a background Color with a label Color. Icon variants add String names for a
 * background shape and a foreground mark. New and beta have no icon-container values here.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

class IntuitLightBadgeTokens : BadgeTokens {
    override val containerDefaultBorderRadius = 4f

    override val containerDefaultPaddingHorizontal = 4f

    override val containerDefaultPaddingVertical = 0f

    override val labelDefaultTypography = "B4"

    /**
     * Every Color in this file has a 0xFF alpha byte, so all of them are fully opaque.
     */
    override val labelDefaultColor = Color(0xFFFFFFFF)

    override val labelDefaultFontFamily = "AvenirNextForINTUITVar"

    override val labelDefaultFontSize = 12f

    override val labelDefaultLineHeight = 16f

    override val labelDefaultFontWeight = 600f

    /**
     * The large container keeps the default 4f horizontal and 0f vertical padding; only the
     * numeric large container changes it, to 6f and 2f.
     */
    override val largeContainerDefaultPaddingHorizontal = 4f

    override val largeContainerDefaultPaddingVertical = 0f

    override val numericContainerEmptyWidth = 8f

    override val numericContainerEmptyHeight = 8f

    override val numericContainerEmptyBackgroundColor = Color(0xFFD52B1E)

    /**
     * 9999f is far above the 4f radius of the text container, so numeric badges get a much larger
     * corner radius than text badges.
     */
    override val numericContainerDefaultBorderRadius = 9999f

    override val numericContainerDefaultBackgroundColor = Color(0xFFD52B1E)

    override val numericLargeContainerDefaultPaddingHorizontal = 6f

    override val numericLargeContainerDefaultPaddingVertical = 2f

    /**
     * These status backgrounds reuse the same Color values as the matching iconContainer
     * backgrounds below, so text and icon badges of one status share a fill.
     */
    override val containerPositiveBackgroundColor = Color(0xFF108000)

    override val labelPositiveColor = Color(0xFFFFFFFF)

    override val containerNeutralBackgroundColor = Color(0xFF6B6C72)

    override val labelNeutralColor = Color(0xFFFFFFFF)

    override val containerNegativeBackgroundColor = Color(0xFFD52B1E)

    override val labelNegativeColor = Color(0xFFFFFFFF)

    override val containerInfoBackgroundColor = Color(0xFF0077C5)

    override val labelInfoColor = Color(0xFFFFFFFF)

    /**
     * Draft is the only status whose label is not 0xFFFFFFFF; it takes the neutral background
     * value 0xFF6B6C72 instead.
     */
    override val labelDraftColor = Color(0xFF6B6C72)

    override val containerDraftBackgroundColor = Color(0xFFD4D7DC)

    override val containerAttentionBackgroundColor = Color(0xFFFF6A00)

    override val labelAttentionColor = Color(0xFFFFFFFF)

    override val containerNewBackgroundColor = Color(0xFFC9007A)

    override val labelNewColor = Color(0xFFFFFFFF)

    override val containerBetaBackgroundColor = Color(0xFF008481)

    override val labelBetaColor = Color(0xFFFFFFFF)

    override val iconContainerDefaultHeight = 20f

    override val iconContainerDefaultWidth = 20f

    /**
     * Icon values are name strings, not drawables; every status uses "badge_circle_bg" as its
     * background shape except attention, which uses "badge_triangle_bg".
     */
    override val iconContainerDefaultBackgroundIcon =
        "badge_circle_bg"

    override val iconContainerDefaultForegroundIcon =
        "badge_custom_mark_ids"

    override val iconContainerPositiveBackgroundColor = Color(0xFF108000)

    override val iconContainerPositiveBackgroundIcon =
        "badge_circle_bg"

    override val iconContainerPositiveForegroundIcon =
        "badge_success_mark_ids"

    override val iconContainerPositiveForegroundColor = Color(0xFFFFFFFF)

    override val iconContainerNeutralBackgroundColor = Color(0xFF6B6C72)

    override val iconContainerNeutralBackgroundIcon =
        "badge_circle_bg"

    /**
     * Neutral and draft share the "badge_pending_mark_ids" foreground; neutral also offers an
     * alternate mark and an invalid mark.
     */
    override val iconContainerNeutralForegroundIcon =
        "badge_pending_mark_ids"

    override val iconContainerNeutralForegroundColor = Color(0xFFFFFFFF)

    override val iconContainerNeutralForegroundIconAlt =
        "badge_pending_mark_qb"

    override val iconContainerNeutralForegroundIconInvalid =
        "badge_invalid_mark_ids"

    override val iconContainerNegativeBackgroundColor = Color(0xFFD52B1E)

    override val iconContainerNegativeBackgroundIcon =
        "badge_circle_bg"

    override val iconContainerNegativeForegroundIcon =
        "badge_critical_mark_ids"

    override val iconContainerNegativeForegroundColor = Color(0xFFFFFFFF)

    override val iconContainerInfoBackgroundColor = Color(0xFF0077C5)

    override val iconContainerInfoBackgroundIcon =
        "badge_circle_bg"

    override val iconContainerInfoForegroundIcon =
        "badge_info_mark_ids"

    override val iconContainerInfoForegroundColor = Color(0xFFFFFFFF)

    override val iconContainerDraftBackgroundColor = Color(0xFFD4D7DC)

    override val iconContainerDraftBackgroundIcon =
        "badge_circle_bg"

    override val iconContainerDraftForegroundIcon =
        "badge_pending_mark_ids"

    override val iconContainerDraftForegroundColor = Color(0xFFFFFFFF)

    override val iconContainerAttentionBackgroundColor = Color(0xFFFF6A00)

    override val iconContainerAttentionBackgroundIcon =
        "badge_triangle_bg"

    override val iconContainerAttentionForegroundIcon =
        "badge_warning_mark_ids"

    override val iconContainerAttentionForegroundColor = Color(0xFFFFFFFF)

    /**
     * The external label is larger than the in-badge label (14f over 20f against 12f over 16f),
     * lighter (weight 500f against 600f), and adds an 8f spacing value.
     */
    override val labelExternalDefaultColor = Color(0xFF393A3D)

    override val labelExternalDefaultFontSize = 14f

    override val labelExternalDefaultLineHeight = 20f

    override val labelExternalDefaultFontFamily = "AvenirNextForINTUITVar"

    override val labelExternalDefaultFontWeight = 500f

    override val labelExternalDefaultSpacing = 8f

    override val labelExternalDefaultTypography = "B3"
}
