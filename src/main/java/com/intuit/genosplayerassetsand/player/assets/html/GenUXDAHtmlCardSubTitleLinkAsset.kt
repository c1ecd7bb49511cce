/*
 * Renders a card subtitle as a link: a tinted link icon followed by underlined text, laid out in
 * one vertically centred row. The asset gives ComposableAsset the serializer of
 * GenUXDAHtmlCardSubTitleLinkData together with a block that draws the row from the decoded data's
 * value. Preview draws the same row with fixed text, so the two copies of the layout must be kept
 * in step by hand.
 */
package com.intuit.genosplayerassetsand.player.assets.html

import androidx.compose.foundation.layout.Arrangement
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
import com.intuit.genosplayerassetsand.player.ComposableAsset
import com.intuit.genosplayerassetsand.player.FunctionalRenderableAsset
import com.intuit.genuxui.foundations.colorFromAttr
import com.intuit.genuxui.foundations.body04Demi
import com.intuit.genuxui.foundations.with

/**
 * The card link subtitle asset.
 */
val genUXDAHtmlCardSubTitleLinkAsset: FunctionalRenderableAsset = ComposableAsset(
    serializer = GenUXDAHtmlCardSubTitleLinkData.serializer(),
    block = { _, data ->
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The only spacing in the row is the 4dp at the icon's end, which separates it from
            // the text; the other three sides are zero.
            Icon(
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = 4.dp,
                        bottom = 0.dp
                    ),
                painter = painterResource(id = R.drawable.genux_link_html_da_ic),
                contentDescription = "Link icon",
                tint = colorFromAttr(R.attr.ids_color_icon_secondary)
            )

            // A null value becomes an empty string through orEmpty, so the icon still shows; the
            // underline span covers the whole string, while the link colour comes from the style's
            // attribute rather than the span.
            Text(
                text = AnnotatedString(
                    text = data.value.orEmpty(),
                    spanStyle = SpanStyle(textDecoration = TextDecoration.Underline)
                ),
                style = body04Demi.with(foregroundColorAttrNum = R.attr.ids_color_link)
            )
        }
    }
)

@Composable
internal fun Preview() {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Icon(
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = 4.dp,
                    bottom = 0.dp
                ),
            painter = painterResource(id = R.drawable.genux_link_html_da_ic),
            contentDescription = "Link icon",
            tint = colorFromAttr(R.attr.ids_color_icon_secondary)
        )

        // Uses the literal "Link" in place of decoded data, so it needs no serializer or asset
        // input.
        Text(
            text = AnnotatedString(
                text = "Link",
                spanStyle = SpanStyle(textDecoration = TextDecoration.Underline)
            ),
            style = body04Demi.with(foregroundColorAttrNum = R.attr.ids_color_link)
        )
    }
}
