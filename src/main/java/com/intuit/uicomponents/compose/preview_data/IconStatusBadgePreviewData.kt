/*
 * Maps a status badge type to three resources: a background shape, a tint for that shape, and a
 * mark drawable drawn on it in iconMarkColor. Each lookup has an else branch, so a type with no
 * branch of its own gets a blue_02 circle with the custom mark. INFO, for example, keeps the blue
 * circle but gets its own mark.
 */
package com.intuit.uicomponents.compose.preview_data

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.intuit.uicomponents.R
import com.intuit.uicomponents.compose.ComposeIDSIconStatusBadgeType

internal object IconStatusBadgePreviewData {
    val badgeSize = R.dimen.spacing_base
    @ColorRes
    val iconMarkColor = R.color.color_white

    @ColorRes
    fun iconBackgroundColorByType(type: ComposeIDSIconStatusBadgeType) = when (type) {
        ComposeIDSIconStatusBadgeType.CRITICAL -> R.color.color_red_02
        ComposeIDSIconStatusBadgeType.WARNING -> R.color.color_orange_02
        ComposeIDSIconStatusBadgeType.SUCCESS -> R.color.color_green_01
        ComposeIDSIconStatusBadgeType.TIME_PENDING,
        -> R.color.color_gray_02
        ComposeIDSIconStatusBadgeType.COMPLETION_PENDING -> R.color.color_gray_03
        else -> R.color.color_blue_02
    }

    @DrawableRes
    fun iconMarkByType(type: ComposeIDSIconStatusBadgeType) = when (type) {
        ComposeIDSIconStatusBadgeType.CRITICAL -> R.drawable.ids_badge_warning_mark_ids
        ComposeIDSIconStatusBadgeType.WARNING -> R.drawable.ids_badge_critical_mark_ids
        ComposeIDSIconStatusBadgeType.SUCCESS -> R.drawable.ids_badge_success_mark_ids
        ComposeIDSIconStatusBadgeType.TIME_PENDING -> R.drawable.ids_badge_pending_mark_ids
        ComposeIDSIconStatusBadgeType.COMPLETION_PENDING -> R.drawable.ids_badge_pending_mark_qb
        ComposeIDSIconStatusBadgeType.INFO -> {
            R.drawable.ic_i_serif_partial
        }
        else -> R.drawable.ids_badge_custom_mark_ids
    }

    @DrawableRes
    fun iconBackgroundByType(type: ComposeIDSIconStatusBadgeType) = when (type) {
        // Only CRITICAL uses the triangle; every other type uses the circle.
        ComposeIDSIconStatusBadgeType.CRITICAL -> R.drawable.ids_badge_triangle_bg
        else -> R.drawable.ids_badge_circle_bg
    }
}
