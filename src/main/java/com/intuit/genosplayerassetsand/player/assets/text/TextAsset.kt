package com.intuit.genosplayerassetsand.player.assets.text

import android.text.Html
import androidx.annotation.AttrRes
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

/**
 * How a text asset is drawn: its [textStyle] (the ambient text style when null) and the theme
 * color attribute of its links.
 */
data class AssetStyle(
    val textStyle: TextStyle? = null,
    @AttrRes val linkColorAttr: Int = R.attr.ids_color_link,
)

/** What a text asset shows. */
sealed class AssetContent {
    /** Text that may hold simple HTML markup and line breaks; the web URLs in it become links. */
    data class String(val value: kotlin.String) : AssetContent()
}

/**
 * Draws the text of a text asset. A value that starts with "[img]" ("[img]url[/img]") is shown
 * as the image at that url. Any other value is read as HTML (line breaks kept), its web URLs are
 * styled as links and a tap on one opens it; the decoration of the surrounding asset gives the
 * background and the drawable at its end. Apollo assets get vertical padding only, all others
 * 14dp on every side.
 */
@Composable
fun TextAsset(modifier: Modifier, style: AssetStyle, content: AssetContent) {
    val text = when (content) {
        is AssetContent.String -> content.value
    }
    if (text.startsWith("[img]")) {
        // Only a leading "[img]" switches to image mode; that one tag and every "[/img]" are removed
        GenUXImage(
            modifier = modifier.height(dimensionResource(R.dimen.cust_height)),
            imageUri = text.replaceFirst("[img]", "").replace("[/img]", ""),
        )
        return
    }
    val uriHandler = LocalUriHandler.current
    val textStyle = style.textStyle ?: LocalTextStyle.current
    val decoration = LocalDecorationStyling.current
    val plain = Html.fromHtml(text.replace("\n", "<br>"), Html.FROM_HTML_MODE_COMPACT).toString()
    val linked = plain.linkify(SpanStyle(color = colorFromAttr(style.linkColorAttr)))
    val background = modifier.backgroundFromDecoration(decoration)
    Surface(
        modifier = if (decoration.isApolloAsset) background.padding(vertical = 14.dp) else background.padding(14.dp),
        color = Color.Transparent,
    ) {
        DrawableWrapper(drawableEnd = drawableFromAttr(decoration.drawableRight)) {
            ClickableText(
                text = linked,
                style = textStyle + TextStyle(textAlign = TextAlign.Start),
            ) { offset ->
                linked.urlAt(offset) { url ->
                    try {
                        uriHandler.openUri(url)
                    } catch (ignored: Exception) {
                        // a link that no app can open leaves the text as it is
                    }
                }
            }
        }
    }
}

/** Names shared by the text asset's helpers. */
object TextAsset {
    /** Tag of the annotations that hold the target of a link in the text. */
    const val STRING_ANNOTATION_URL = "URL"
}
