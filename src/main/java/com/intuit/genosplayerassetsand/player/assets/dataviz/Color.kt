/*
 * Pairs color token strings with Android theme attribute resources, one pair per constant.
 */
package com.intuit.genosplayerassetsand.player.assets.dataviz

import androidx.annotation.AttrRes
import com.intuit.genosplayerassetsand.R

/**
 * colorId is an attribute reference rather than a color, so it must be resolved against a theme to
 * give an actual color value.
 */
internal enum class Color(val value: String, @AttrRes val colorId: Int) {
    UI_PRIMARY("ui-primary", R.attr.ids_color_ui_primary),
    BG_TERTIARY("bg-tertiary", R.attr.ids_color_input_background_tertiary),
    DATA_CATEGORY_4("data-category-4", R.attr.ids_color_data_category_4),
    DATA_POSITIVE("data-positive", R.attr.ids_color_data_positive),
    DATA_POSITIVE_100("data-positive-100", R.attr.ids_color_data_positive_100),
    DATA_POSITIVE_200("data-positive-200", R.attr.ids_color_data_positive_200),
    DATA_SECONDARY_100("data-secondary-100", R.attr.ids_color_data_secondary_100),
}
