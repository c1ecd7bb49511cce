/*
 * Draws a tappable text link with a rounded info-container background and the link color, both
 * resolved from theme attributes through colorFromAttr. A private sample composable renders it
 * inside the QuickBooks theme.
 */
package com.intuit.genuxui.richlink

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.intuit.genuxui.R
import com.intuit.genuxui.foundations.GenUXTheme
import com.intuit.genuxui.foundations.body02Demi
import com.intuit.genuxui.foundations.colorFromAttr
import com.intuit.genuxui.foundations.with

/**
 * RichLink component of GenUX.
 *
 * @param label String to display on RichLink.
 * @param onClick Invoked when the user clicks on the RichLink button.
 */
@Composable
fun GenUXRichLink(
    modifier: Modifier = Modifier,
    label: String,
    onClick: () -> Unit
) {
    // The caller's modifier comes first, then background, padding and clickable, so the background
    // spans the 12dp padding while taps register only on the inner text area.
    Text(
        text = label,
        modifier = modifier
            .background(
                colorFromAttr(R.attr.ids_color_container_background_info),
                RoundedCornerShape(2.dp)
            )
            .padding(12.dp)
            .clickable { onClick() },
        style =
            body02Demi.with(
                color = colorFromAttr(R.attr.ids_color_link)
            )
    )
}

@Composable
private fun GenUXRichLinkPreview() {
    // Wrapping in the QuickBooks theme supplies the context from which the attribute-based colors
    // are read.
    GenUXTheme.QuickBooks.Apply {
        GenUXRichLink(
            modifier = Modifier.padding(12.dp),
            label = "",
            onClick = { }
        )
    }
}
