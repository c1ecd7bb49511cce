/*
 * Renders a text asset's value with Compose. A null value renders nothing, and a value starting
 * with "[img]" becomes an image with a fixed height. Any other value is parsed as HTML into plain
 * text, its links are styled and it is shown as clickable text. The decoration styling from the
 * composition local sets the background, the padding and an end drawable.
 */
package com.intuit.genosplayerassetsand.player.assets.text

import android.text.Html
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.intuit.genosplayerassetsand.R
import com.intuit.genosplayerassetsand.player.utils.DrawableWrapper
import com.intuit.genosplayerassetsand.player.utils.LocalDecorationStyling
import com.intuit.genosplayerassetsand.player.utils.backgroundFromDecoration
import com.intuit.genuxui.foundations.colorFromAttr
import com.intuit.genuxui.foundations.drawableFromAttr
import com.intuit.genuxui.image.GenUXImage
import com.intuit.player.android.AssetContext

/**
 * ComposableSingletons of [GenUXJPCTextAsset]
 */
internal val jpcTextAssetLambda: @Composable (AssetContext, GenUXJPCTextAssetData) -> Unit =
    { _, data ->
        data.value?.let {
            // Only the prefix is checked, so text before or after the tags is kept in the image
            // URL.
            if (it.startsWith("[img]")) {
                // "[img]url[/img]" values are shown as an image
                val replaced = it.replaceFirst("[img]", "").replace("[/img]", "")
                // For example, "[img]a.png[/img]" loses its first opening tag and every closing
                // tag, and loads "a.png".
                GenUXImage(
                    modifier = Modifier.height(dimensionResource(R.dimen.cust_height)),
                    imageUrl = replaced
                )
            } else {
                val uriHandler = LocalUriHandler.current
                val style = LocalTextStyle.current
                // Newlines become <br> so that line breaks survive HTML parsing. toString then
                // drops all HTML styling, keeping plain text.
                val replaced =
                    Html.fromHtml(it.replace("\n", "<br>"), Html.FROM_HTML_MODE_COMPACT)
                        .toString()
                val decoration = LocalDecorationStyling.current
                val background = Modifier.backgroundFromDecoration(decoration)
                // Apollo assets get only vertical padding of 14dp, while others get 14dp on every
                // side.
                val jpcModifier = if (decoration.isApolloAsset) {
                    background.padding(horizontal = 0.dp, vertical = 14.dp)
                } else {
                    background.padding(14.dp)
                }
                // Links in the plain text are marked again and colored with the theme's link
                // color.
                val spannableText = linkify(
                    text = replaced,
                    spanStyle = SpanStyle(color = colorFromAttr(R.attr.ids_color_link))
                )

                Surface(
                    modifier = jpcModifier,
                    color = Color.Transparent
                ) {
                    DrawableWrapper(
                        drawableEnd = drawableFromAttr(decoration.drawableRight)
                    ) {
                        // A tap offset is looked up with urlAt, which passes the URL found at that
                        // position to the opener.
                        ClickableText(text = spannableText, style = style + TextStyle(
                            textAlign = TextAlign.Start
                        ), onClick = { offset ->
                            spannableText.urlAt(offset) { url ->
                                try {
                                    // Any exception from opening the link is caught and ignored,
                                    // so a link that cannot open does nothing.
                                    uriHandler.openUri(url)
                                } catch (ignored: Exception) {
                                }
                            }
                        })
                    }
                }
            }
        }
    }
