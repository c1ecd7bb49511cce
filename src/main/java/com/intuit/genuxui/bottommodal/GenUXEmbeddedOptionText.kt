/*
 * Shows an option's label as full-width text in the body03Demi style, colored from a theme
 * attribute.
 */
package com.intuit.genuxui.bottommodal

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import com.intuit.genuxui.R
import com.intuit.genuxui.foundations.body03Demi
import com.intuit.genuxui.foundations.colorFromAttr
import com.intuit.genuxui.foundations.with

/**
 * [GenUXEmbeddedOptionText] create a text option for the header block
 */
@Composable
internal fun GenUXEmbeddedOptionText(
    option: Option
) {
    // fillMaxWidth makes the text span the whole width its parent allows, whatever the label's
    // length.
    Text(
        modifier = Modifier.fillMaxWidth(),
        style = body03Demi.with(colorFromAttr(R.attr.ids_color_pepper_100)),
        text = option.label
    )
}
