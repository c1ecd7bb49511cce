/*
 * Defines the four bar styles as a background drawable paired with a text color attribute, which
 * SVIBar applies.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.svi

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.intuit.android.cgDesignSystemsAndroid.components.R

/**
 * FULL and HALF share the same resources. MIN uses the primary text color where the other styles
 * use inverse text.
 */
enum class SVIBarStyle(@DrawableRes val background: Int, @AttrRes val textColor: Int) {
    MAX(R.drawable.cgds_svi_primary_background, R.attr.ids_color_text_inverse),
    FULL(R.drawable.cgds_svi_secondary_background, R.attr.ids_color_text_inverse),
    HALF(R.drawable.cgds_svi_secondary_background, R.attr.ids_color_text_inverse),
    MIN(R.drawable.cgds_svi_min_background, R.attr.ids_color_text_primary)
}
