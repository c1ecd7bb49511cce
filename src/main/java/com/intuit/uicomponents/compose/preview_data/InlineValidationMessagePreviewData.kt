/*
 * Holds resource IDs for previewing an inline validation message: a fixed invalid mark on a
 * gray_02 circle, and text styling. Only the text color depends on the validation type.
 */
package com.intuit.uicomponents.compose.preview_data

import androidx.annotation.ColorRes
import com.intuit.uicomponents.R
import com.intuit.uicomponents.compose.ComposeInlineValidationType

internal object InlineValidationMessagePreviewData {
    val iconSpace = R.dimen.size_2

    //Icon
    val iconColor = R.color.color_white
    val invalidIconRes = R.drawable.ids_badge_invalid_mark_ids
    val invalidIconBackgroundRes = R.drawable.ids_badge_circle_bg
    val invalidIconBackgroundColorRes = R.color.color_gray_02

    //Typography
    @ColorRes
    fun getTextColorByType(type: ComposeInlineValidationType): Int = when (type) {
        // ERROR is the only type singled out; any other type gets gray_01 text.
        ComposeInlineValidationType.ERROR -> R.color.color_red_02
        else -> R.color.color_gray_01
    }
    val fontFamily = R.string.font_family
    val fontSize = R.dimen.font_size_02
    val fontWeight = R.integer.font_weight_medium
    val lineHeight = R.dimen.line_height_01
}
