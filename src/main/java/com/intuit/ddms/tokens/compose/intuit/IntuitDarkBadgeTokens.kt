/*
 * Supplies fixed dark-theme badge values through the BadgeTokens interface, grouped by part: text
 * container, icon container, label and numeric container, each split by status such as attention,
 * draft, info, negative, neutral and positive. Colors are Compose Color values, sizes are Float
 * numbers, and icons, fonts and typography styles are referenced by string name. All properties
 * are constants except the two vertical paddings at the end, which only this class could reassign
 * and which nothing here changes.
 */
package com.intuit.ddms.tokens.compose.intuit

import androidx.compose.ui.graphics.Color

/**
 * Dark theme Badge token set.
 */
class IntuitDarkBadgeTokens : BadgeTokens {

    /**
     * Normal and large containers share the same horizontal padding of 4; their vertical paddings
     * are the two settable properties at the end.
     */
    override val containerDefaultBorderRadius = 4.0f
    override val containerDefaultPaddingHorizontal = 4.0f
    override val largeContainerDefaultPaddingHorizontal = 4.0f

    override val containerAttentionBackgroundColor = Color(0xFFFFAC61)
    override val containerBetaBackgroundColor = Color(0xFF15EFE9)
    /**
     * Alpha D9 is 217 of 255, about 85% opaque; draft is the only status whose background is
     * translucent.
     */
    override val containerDraftBackgroundColor = Color(0xD96B6C72)
    override val containerInfoBackgroundColor = Color(0xFF34BFFF)
    override val containerNegativeBackgroundColor = Color(0xFFFF8979)
    override val containerNeutralBackgroundColor = Color(0xFFBABEC5)
    override val containerNewBackgroundColor = Color(0xFFFF88EC)
    override val containerPositiveBackgroundColor = Color(0xFF53B700)

    /**
     * Each status's icon background color repeats its text container color above, so changing one
     * without the other makes icon and text badges of the same status differ.
     */
    override val iconContainerAttentionBackgroundColor = Color(0xFFFFAC61)
    /**
     * Attention is the only status drawn on a triangle; every other status uses the circle
     * background.
     */
    override val iconContainerAttentionBackgroundIcon = "badge_triangle_bg"
    override val iconContainerAttentionForegroundColor = Color(0xFF282828)
    override val iconContainerAttentionForegroundIcon = "badge_warning_mark_ids"

    /**
     * Both defaults are drawable names, drawn in a 20 by 20 box.
     */
    override val iconContainerDefaultBackgroundIcon = "badge_circle_bg"
    override val iconContainerDefaultForegroundIcon = "badge_custom_mark_ids"
    override val iconContainerDefaultHeight = 20.0f
    override val iconContainerDefaultWidth = 20.0f

    override val iconContainerDraftBackgroundColor = Color(0xD96B6C72)
    override val iconContainerDraftBackgroundIcon = "badge_circle_bg"
    override val iconContainerDraftForegroundColor = Color(0xFF282828)
    override val iconContainerDraftForegroundIcon = "badge_pending_mark_ids"

    override val iconContainerInfoBackgroundColor = Color(0xFF34BFFF)
    override val iconContainerInfoBackgroundIcon = "badge_circle_bg"
    override val iconContainerInfoForegroundColor = Color(0xFF282828)
    override val iconContainerInfoForegroundIcon = "badge_info_mark_ids"

    override val iconContainerNegativeBackgroundColor = Color(0xFFFF8979)
    override val iconContainerNegativeBackgroundIcon = "badge_circle_bg"
    override val iconContainerNegativeForegroundColor = Color(0xFF282828)
    override val iconContainerNegativeForegroundIcon = "badge_critical_mark_ids"
    override val iconContainerNeutralBackgroundColor = Color(0xFFBABEC5)
    override val iconContainerNeutralBackgroundIcon = "badge_circle_bg"
    override val iconContainerNeutralForegroundColor = Color(0xFF282828)
    override val iconContainerNeutralForegroundIcon = "badge_pending_mark_ids"
    /**
     * Only the neutral status defines an alternate and an invalid foreground icon in addition to
     * its default.
     */
    override val iconContainerNeutralForegroundIconAlt = "badge_pending_mark_qb"
    override val iconContainerNeutralForegroundIconInvalid = "badge_invalid_mark_ids"

    override val iconContainerPositiveBackgroundColor = Color(0xFF53B700)
    override val iconContainerPositiveBackgroundIcon = "badge_circle_bg"
    override val iconContainerPositiveForegroundColor = Color(0xFF282828)
    override val iconContainerPositiveForegroundIcon = "badge_success_mark_ids"
    /**
     * Draft is the only label not colored 0xFF282828; it sits on the translucent grey draft
     * background.
     */
    override val labelDraftColor = Color(0xFFBABEC5)
    override val labelAttentionColor = Color(0xFF282828)
    override val labelBetaColor = Color(0xFF282828)
    override val labelInfoColor = Color(0xFF282828)
    override val labelNegativeColor = Color(0xFF282828)
    override val labelNeutralColor = Color(0xFF282828)
    override val labelNewColor = Color(0xFF282828)
    override val labelPositiveColor = Color(0xFF282828)
    override val labelDefaultColor = Color(0xFF282828)

    override val labelDefaultFontFamily = "AvenirNextForINTUITVar"
    override val labelDefaultFontWeight = 600.0f
    override val labelDefaultFontSize = 12.0f
    override val labelDefaultLineHeight = 16.0f
    /**
     * B4 names a typography style alongside the explicit 600 weight, 12 size and 16 line height.
     */
    override val labelDefaultTypography = "B4"
    override val labelExternalDefaultColor = Color(0xFFECEEF1)
    override val labelExternalDefaultFontFamily = "AvenirNextForINTUITVar"
    override val labelExternalDefaultFontWeight = 500.0f
    override val labelExternalDefaultFontSize = 14.0f
    override val labelExternalDefaultLineHeight = 20.0f
    override val labelExternalDefaultSpacing = 8.0f
    override val labelExternalDefaultTypography = "B3"

    override val numericContainerDefaultBackgroundColor = Color(0xFFF25A52)
    override val numericContainerDefaultBorderRadius = 9999.0f
    override val numericContainerEmptyBackgroundColor = Color(0xFFFF8979)
    /**
     * The empty numeric badge is an 8 by 8 dot in the negative container color, lighter than the
     * default numeric red.
     */
    override val numericContainerEmptyHeight = 8.0f
    override val numericContainerEmptyWidth = 8.0f
    override val numericLargeContainerDefaultPaddingVertical = 2.0f
    override val numericLargeContainerDefaultPaddingHorizontal = 6.0f
    /**
     * Declared var with a private setter rather than val; nothing in this class reassigns them, so
     * both stay 0.
     */
    override var containerDefaultPaddingVertical = 0f
        private set
    override var largeContainerDefaultPaddingVertical = 0f
        private set
}
