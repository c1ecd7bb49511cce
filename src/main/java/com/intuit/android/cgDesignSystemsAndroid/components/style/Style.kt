/*
 * Maps each container style to the theme attribute for its background color, through the BaseStyle
 * contract.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.style

import com.intuit.android.cgDesignSystemsAndroid.components.R

/**
 * backgroundColor holds an R.attr theme attribute id, not a resolved color, so callers must
 * resolve it against a theme.
 */
enum class Style(override val backgroundColor: Int): BaseStyle {
    Default(backgroundColor = R.attr.ids_color_container_background_primary),
    Neutral(R.attr.ids_color_container_background_secondary),
    Info(R.attr.ids_color_container_background_info),
    Attention(R.attr.ids_color_container_background_attention),
    Positive(R.attr.ids_color_container_background_positive),
    Negative(R.attr.ids_color_container_background_negative),
}
