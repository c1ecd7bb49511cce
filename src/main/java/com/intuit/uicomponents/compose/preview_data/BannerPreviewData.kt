/*
 * Holds the Android resource IDs that style a banner preview. The values are IDs, not colors or
 * sizes, so a caller must resolve them through a Context or Compose resources. Fixed properties
 * cover layout, typography, buttons and icons. The functions choose an ID from the anchored flag
 * or from ComposeIDSBannerType. Each `when` covers the whole enum, so adding a banner type stops
 * compilation until every function handles it.
 */
package com.intuit.uicomponents.compose.preview_data

import com.intuit.uicomponents.R
import com.intuit.uicomponents.compose.ComposeIDSBannerType

object BannerPreviewData {

    // Container layout
    val containerPaddingLeft = R.dimen.spacing_sm
    val containerPaddingTop = R.dimen.spacing_sm
    val containerPaddingBottom = R.dimen.spacing_xs
    /**
     * The container adds no right padding; on the right side, only contentPaddingRight here is a
     * nonzero spacing.
     */
    val containerPaddingRight = R.dimen.spacing_none
    val containerMarginLeft = R.dimen.spacing_sm
    val containerMarginTop = R.dimen.spacing_sm
    val containerMarginRight = R.dimen.spacing_sm
    val containerMarginBottom = R.dimen.spacing_none
    val contentPaddingRight = R.dimen.spacing_sm
    val contentPaddingBottom = R.dimen.spacing_xs
    val buttonGroupPaddingLeft = R.dimen.spacing_base
    val buttonGroupPaddingRight = R.dimen.spacing_none

    // Container styling
    val backgroundColor = R.color.color_white
    val borderRadius = R.dimen.radius_06
    val borderStrokeWidth = R.dimen.border_width_01
    val bottomBorderColor = R.color.color_gray_05

    // Title typography
    val titleBottomMargin = R.dimen.spacing_xxs
    /**
     * Font families are string resources and weights are integer resources, so read them with
     * getString and getInteger, not getDimension.
     */
    val titleFontFamily = R.string.font_family
    val titleFontSize = R.dimen.font_size_02
    val titleFontWeight = R.integer.font_weight_medium
    val titleLineHeight = R.dimen.line_height_01

    // Message typography
    val messageFontFamily = R.string.font_family
    val messageFontSize = R.dimen.font_size_02
    val messageFontWeight = R.integer.font_weight_regular
    val messageLineHeight = R.dimen.line_height_01

    // Button styling
    val buttonAlignment = R.string.button_alignment_start
    val buttonSpacerWidth = R.dimen.spacing_xs
    val buttonTextColor = R.color.color_blue_02
    val buttonFontFamily = R.string.font_family
    val buttonFontSize = R.dimen.font_size_02
    val buttonFontWeight = R.integer.font_weight_medium
    val buttonLineHeight = R.dimen.line_height_01
    val buttonBorderRadius = R.dimen.radius_04

    // Icon styling
    val iconSpacingToText = R.dimen.spacing_sm
    val iconHeight = R.dimen.size_5
    val iconWidth = R.dimen.size_5

    // State-based styling methods
    fun getContainerElevation(anchored: Boolean) = if (anchored) R.dimen.elevation_none else R.dimen.elevation_lifted
    /**
     * The anchored flag is ignored, so both states give size_0.
     */
    fun getBottomBorderHeight(anchored: Boolean) = R.dimen.size_0

    /**
     * CUSTOM returns 0, which is never a valid resource ID, so callers must check for it before
     * loading a drawable.
     */
    fun getBannerIconMarkByType(type: ComposeIDSBannerType): Int {
        return when (type) {
            ComposeIDSBannerType.INFO -> R.drawable.ic_i_serif_partial
            ComposeIDSBannerType.WARNING -> R.drawable.ids_badge_warning_mark_qb
            ComposeIDSBannerType.ERROR -> R.drawable.ids_badge_critical_mark_qb
            ComposeIDSBannerType.CUSTOM -> 0
        }
    }
    /**
     * Only WARNING uses the dark gray mark; every other type, CUSTOM included, gets white.
     */
    fun getBannerIconMarkColorByType(type: ComposeIDSBannerType) = when (type) {
        ComposeIDSBannerType.INFO -> R.color.color_white
        ComposeIDSBannerType.WARNING -> R.color.color_gray_01
        ComposeIDSBannerType.ERROR -> R.color.color_white
        ComposeIDSBannerType.CUSTOM -> R.color.color_white
    }

    /**
     * INFO, WARNING and ERROR share one circle background; CUSTOM returns 0 for no drawable.
     */
    fun getBannerIconBackgroundByType(type: ComposeIDSBannerType): Int {
        return when (type) {
            ComposeIDSBannerType.INFO -> R.drawable.ids_badge_circle_bg
            ComposeIDSBannerType.WARNING -> R.drawable.ids_badge_circle_bg
            ComposeIDSBannerType.ERROR -> R.drawable.ids_badge_circle_bg
            ComposeIDSBannerType.CUSTOM -> 0
        }
    }

    /**
     * CUSTOM falls back to INFO's blue, even though its background drawable above is 0.
     */
    fun getBannerIconBackgroundColorByType(type: ComposeIDSBannerType) = when (type) {
        ComposeIDSBannerType.INFO -> R.color.color_blue_02
        ComposeIDSBannerType.WARNING -> R.color.color_yellow_02
        ComposeIDSBannerType.ERROR -> R.color.color_red_02
        ComposeIDSBannerType.CUSTOM -> R.color.color_blue_02
    }

    /**
     * ERROR takes the semantic color_error rather than a numbered palette color.
     */
    fun getBannerBorderColor(type: ComposeIDSBannerType) = when (type) {
        ComposeIDSBannerType.INFO -> R.color.color_blue_03
        ComposeIDSBannerType.WARNING -> R.color.color_yellow_02
        ComposeIDSBannerType.ERROR -> R.color.color_error
        ComposeIDSBannerType.CUSTOM -> R.color.color_blue_03
    }

    /**
     * Only ERROR changes the title color, to color_red_02.
     */
    fun getBannerTitleTextColor(type: ComposeIDSBannerType) = when (type) {
        ComposeIDSBannerType.INFO -> R.color.color_gray_01
        ComposeIDSBannerType.WARNING -> R.color.color_gray_01
        ComposeIDSBannerType.ERROR -> R.color.color_red_02
        ComposeIDSBannerType.CUSTOM -> R.color.color_gray_01
    }

    /**
     * All four types give color_gray_01, so the type argument never changes this result.
     */
    fun getBannerMessageTextColor(type: ComposeIDSBannerType) = when (type) {
        ComposeIDSBannerType.INFO -> R.color.color_gray_01
        ComposeIDSBannerType.WARNING -> R.color.color_gray_01
        ComposeIDSBannerType.ERROR -> R.color.color_gray_01
        ComposeIDSBannerType.CUSTOM -> R.color.color_gray_01
    }
}
