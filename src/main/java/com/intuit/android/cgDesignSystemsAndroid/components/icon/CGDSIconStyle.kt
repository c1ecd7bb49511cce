/*
 * Pairs each style with a BaseStyle and a theme attribute; CGDSIcon resolves both against its
 * theme, tinting the icon background with the backgroundColor attribute and the outer ring of
 * CIRCLE_WITH_RING and CIRCLE_BORDER backgrounds with the second.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.icon

import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.components.style.BaseStyle
import com.intuit.android.cgDesignSystemsAndroid.components.style.Style

/**
 * Holds the supported background colored [CGDSIcon] with a custom outerRingColor
 * for the [CGDSIconBackgroundType.CIRCLE_WITH_RING]
 *
 * @see [CGDSIcon.style]
 */
enum class CGDSIconStyle constructor(val style: BaseStyle, val outerRingColor: Int) {
    /**
     * XML picks entries by ordinal, falling back to DEFAULT when out of range, so reordering
     * changes existing layouts.
     */
    DEFAULT(
        Style.Default,
        R.attr.ids_color_container_background_primary
    ),
    NEUTRAL(
        Style.Neutral,
        R.attr.ids_color_container_background_tertiary
    ),
    INFO(
        Style.Info,
        R.attr.ids_color_container_border_info
    ),
    POSITIVE(
        Style.Positive,
        R.attr.ids_color_container_border_positive
    ),
    WHITE_BORDERED(
        IconStyle.WhiteBorder,
        R.attr.ids_color_icon_inverse
    )
}
