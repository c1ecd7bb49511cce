/*
 * Supplies the background color attribute that CGDSIconStyle.WHITE_BORDERED tints its icon
 * background with.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.icon

import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.components.style.BaseStyle

enum class IconStyle(override val backgroundColor: Int) :BaseStyle {
    WhiteBorder(R.attr.ids_color_action_standard)
}
