/*
 * Maps each validation outcome to a badge status and a theme color attribute for its container
 * background. fillColor holds an attribute id rather than a resolved color, so callers must
 * resolve it against the current theme.
 */
package com.intuit.android.cgDesignSystemsAndroid.utils

import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.components.badge.CGDSBadge

/**
 * Both properties are fixed per constant, so each status always pairs one badge style with one
 * background attribute.
 */
enum class ValidationStatus(
    val badgeStyle: CGDSBadge.Status,
    val fillColor: Int
) {
    SUCCESS(
        CGDSBadge.Status.Positive,
        R.attr.ids_color_container_background_positive
    ),
    INFORMATION(
        CGDSBadge.Status.Info,
        R.attr.ids_color_container_background_info
    ),
    WARNING(
        CGDSBadge.Status.Attention,
        R.attr.ids_color_container_background_attention
    ),
    ERROR(
        CGDSBadge.Status.Negative,
        R.attr.ids_color_container_background_negative
    ),
}
