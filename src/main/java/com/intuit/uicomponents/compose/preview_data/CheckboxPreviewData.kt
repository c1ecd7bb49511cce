/*
 * Holds fixed resource IDs for Compose checkbox previews: button colors for checked, unchecked and
 * disabled states, two disabled-opacity levels, and label typography. There are no lookups, and
 * every value is a constant resource reference.
 */
package com.intuit.uicomponents.compose.preview_data

import com.intuit.uicomponents.R

internal object CheckboxPreviewData {

    val buttonCheckedColor = R.color.color_blue_02
    val buttonUnCheckedColor = R.color.color_gray_03
    val buttonCheckedDisabledColor = R.color.color_blue_02
    val buttonUncheckedDisabledColor = R.color.color_gray_03
    val buttonGroupDisabledOpacity50Attr = R.integer.opacity_06
    val buttonGroupDisabledOpacity100Attr = R.integer.opacity_07

    //Typography
    val textColor = R.color.color_gray_01
    val fontFamily = R.string.font_family
    val fontWeight = R.integer.font_weight_regular
    val fontSize = R.dimen.font_size_03
    val lineHeight = R.dimen.line_height_02
    val textDisabledOpacity = R.integer.opacity_06
}
