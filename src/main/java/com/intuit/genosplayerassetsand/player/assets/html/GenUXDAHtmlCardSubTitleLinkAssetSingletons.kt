/*
 * Draws a single row from the data's value: a link icon followed by underlined, link-colored text,
 * centered vertically. When that value is null nothing is emitted at all, icon included.
 */
package com.intuit.genosplayerassetsand.player.assets.html

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.intuit.genosplayerassetsand.R
import com.intuit.genuxui.foundations.body04Demi
import com.intuit.genuxui.foundations.colorFromAttr
import com.intuit.genuxui.foundations.with
import com.intuit.player.android.AssetContext

internal object GenUXDAHtmlCardSubTitleLinkAssetSingletons {
    val lambda1: @Composable (AssetContext, GenUXDAHtmlCardSubTitleLinkData) -> Unit = { _, data ->
        if (data.value != null) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
            // Padding of 4dp on top, bottom and end spaces the icon from the text, and start is
            // 0dp so the icon sits flush with the row's leading edge.
            Icon(
                painter = painterResource(id = R.drawable.genux_link_html_da_ic),
                contentDescription = "Link icon for DA Html card asset",
                modifier = Modifier
                    .padding(
                        top = 4.dp,
                        bottom = 4.dp,
                        start = 0.dp,
                        end = 4.dp
                    ),
                tint = colorFromAttr(com.intuit.genosplayerassetsand.R.attr.ids_color_icon_secondary),
            )
            
                // The span style covers the whole string, so every character is underlined, while
                // body04Demi with the link color attribute sets the text style and color.
                Text(
                    text = AnnotatedString(
                        data.value,
                        spanStyle = SpanStyle(
                            textDecoration = TextDecoration.Underline
                        ),
                    ),
                    style = body04Demi.with(com.intuit.genosplayerassetsand.R.attr.ids_color_link)
                )
            }
        }
    }
}
