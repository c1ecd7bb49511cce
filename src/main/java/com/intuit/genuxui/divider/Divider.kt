package com.intuit.genuxui.divider

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.intuit.genuxui.R
import com.intuit.genuxui.foundations.colorFromAttr

/**
 * Renders a GenUX divider.
 * Dividers group and separate content. They can separate sections, content within lists, etc..
 * By default, the divider is 1dp thick and has no padding. Color comes from the ids_color_divider_primary theme attribute.
 * Use the parameters to adjust thickness or padding.
 */
@Composable
fun GenUXDivider(thickness: Dp = 1.dp, paddingStart: Dp = 0.dp, paddingEnd: Dp = 0.dp) {
    // The outer height sets the drawn thickness, overriding Divider's own default thickness.
    // Padding comes after height, so the start and end insets shrink only the colored line's
    // width, and never its thickness.
    Divider(
        modifier = Modifier
            .height(thickness)
            .padding(start = paddingStart, end = paddingEnd),
        color = colorFromAttr(R.attr.ids_color_divider_primary)
    )
}
