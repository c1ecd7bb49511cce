package com.intuit.genosplayerassetsand.player.assets.text

import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import com.intuit.genosplayerassetsand.player.ComposableAsset
import com.intuit.genosplayerassetsand.player.FunctionalRenderableAsset
import com.intuit.player.android.AssetContext

/**
 * The [FunctionalRenderableAsset] for rendering a text asset in JPC.
 *
 * It is created with [ComposableAsset], using [GenUXJPCTextAssetData.serializer] to serialize and
 * deserialize the [GenUXJPCTextAssetData] data.
 */

/**
 * Constant representing the asset type for JPC text.
 */
const val GENUX_JPC_TEXT_ASSET_TYPE: String = "text"

/**
 * Constant representing the asset type for JPC title.
 */
const val GENUX_JPC_TITLE_ASSET_TYPE: String = "title"

/**
 * Constant representing the asset type for JPC subtitle.
 */
const val GENUX_JPC_SUBTITLE_ASSET_TYPE: String = "subtitle"

/**
 * A null value renders as empty text.
 */
public val genUXJPCTextAsset = ComposableAsset(
    GenUXJPCTextAssetData.serializer(),
) { _: AssetContext, data: GenUXJPCTextAssetData ->
    TextAsset(
        Modifier,
        AssetStyle(),
        AssetContent.String(data.value ?: "")
    )
}

internal fun String.linkify(
    linkStyle: SpanStyle
): AnnotatedString = with(AnnotatedString.Builder()) {
    // Appending the whole string first keeps the builder's offsets identical to the
    // SpannableString's, so span positions can be reused directly.
    append(this@linkify)
    val spannable = SpannableString(this@linkify)
    // Only web URLs are detected; email addresses and phone numbers stay plain text.
    Linkify.addLinks(spannable, Linkify.WEB_URLS)
    for (span in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
        val spanStart = spannable.getSpanStart(span)
        val spanEnd = spannable.getSpanEnd(span)
        addStyle(linkStyle, spanStart, spanEnd)
        // The URL stored here can differ from the visible text, and urlAt looks it up by this tag.
        addStringAnnotation(TextAsset.STRING_ANNOTATION_URL, span.url, spanStart, spanEnd)
    }
    toAnnotatedString()
}

/**
 * onFound runs once per matching annotation, and never when none covers position.
 */
internal fun AnnotatedString.urlAt(position: Int, onFound: (String) -> Unit) {
    getStringAnnotations(
        tag = TextAsset.STRING_ANNOTATION_URL,
        start = position,
        end = position
    ).forEach { onFound(it.item) }
}
