/*
 * Pairs each percentile band with two theme color attribute ids, one for normal drawing and one
 * for highlighted drawing, plus the band's upper percentile bound. Because the ids are R.attr
 * attributes rather than colors, they must be resolved against a theme before they yield a color.
 */
package com.intuit.genosplayerassetsand.player.assets.dataviz

import com.intuit.genosplayerassetsand.R

internal enum class PercentileColorCombo(
    val normalColorId: Int,
    val highlightColorId: Int,
    val maxPercentile: Int
) {
    /**
     * Each band's bound is returned by a call rather than written as a literal, so its value
     * cannot be read from this file.
     */
    PERCENTILE_0_20(R.attr.ids_color_watermelon_40, R.attr.ids_color_watermelon_70,
        `LiveLiterals$GenUXPercentileGraphAssetKt`.`Int$arg_2$call_$init$$entry_PERCENTILE_0_20$class_PercentileColorCombo`()),
    PERCENTILE_21_40(R.attr.ids_color_persimmon_30, R.attr.ids_color_persimmon_60,
        `LiveLiterals$GenUXPercentileGraphAssetKt`.`Int$arg_2$call_$init$$entry_PERCENTILE_21_40$class_PercentileColorCombo`()),
    PERCENTILE_41_60(R.attr.ids_color_honey_30, R.attr.ids_color_honey_60,
        `LiveLiterals$GenUXPercentileGraphAssetKt`.`Int$arg_2$call_$init$$entry_PERCENTILE_41_60$class_PercentileColorCombo`()),
    PERCENTILE_61_100(R.attr.ids_color_spearmint_20, R.attr.ids_color_spearmint_60,
        `LiveLiterals$GenUXPercentileGraphAssetKt`.`Int$arg_2$call_$init$$entry_PERCENTILE_61_100$class_PercentileColorCombo`())
}
