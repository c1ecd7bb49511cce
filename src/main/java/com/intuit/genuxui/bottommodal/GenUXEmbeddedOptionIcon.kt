/*
 * Draws an option's drawable at a fixed 24dp size, tinted with a color resolved from a theme
 * attribute.
 */
package com.intuit.genuxui.bottommodal

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.intuit.genuxui.R
import com.intuit.genuxui.foundations.colorFromAttr

/**
 * [GenUXEmbeddedOptionIcon] create a icon for the header block
 */
@Composable
internal fun GenUXEmbeddedOptionIcon(
    option: Option
) {
    // Passing null as content description makes accessibility services treat the icon as
    // decorative.
    Icon(
        modifier = Modifier.size(24.dp),
        painter = painterResource(option.iconId),
        contentDescription = null,
        tint = colorFromAttr(R.attr.ids_color_pepper_80)
    )
}
