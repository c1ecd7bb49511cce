package com.intuit.genuxui.foundations

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.annotation.AttrRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp

/**
 * Theme attribute lookups for composables. They read from the themed context that
 * [GenUXTheme.Apply] provides, falling back to the composition's context outside a theme.
 */
@Composable
private fun themedContext(): Context = LocalThemedContext.current ?: LocalContext.current

/**
 * Resolves a color attribute of the current GenUX theme. An attribute the theme does not define
 * resolves to 0, i.e. a fully transparent color.
 */
@Composable
fun colorFromAttr(@AttrRes attr: Int): Color = Color(themedContext().typedArray(attr).colorValue())

/**
 * The same lookup with the attribute as receiver, e.g. `R.attr.ids_color_link.colorFromAttr()`.
 */
@Composable
@JvmName("colorFromAttrReceiver")
fun @receiver:AttrRes Int.colorFromAttr(): Color = colorFromAttr(this)

/**
 * Resolves a dimension attribute of the current GenUX theme, converted from pixels to dp.
 */
@Composable
fun dimenFromAttr(@AttrRes attr: Int): Dp = with(LocalDensity.current) {
    themedContext().typedArray(attr).dimenValue().toDp()
}

/**
 * Resolves a drawable attribute of the current GenUX theme; null when the theme has none.
 */
@Composable
fun drawableFromAttr(@AttrRes attr: Int): Drawable? = themedContext().typedArray(attr).drawableValue()

private fun Context.typedArray(@AttrRes attr: Int): TypedArray = obtainStyledAttributes(intArrayOf(attr))

private fun TypedArray.colorValue(): Int = getAndRecycle { getColor(0, 0) } ?: 0

private fun TypedArray.drawableValue(): Drawable? = getAndRecycle { getDrawable(0) }

private fun TypedArray.dimenValue(): Float = getAndRecycle { getDimension(0, 0f) } ?: 0f

/**
 * Runs [block] on the array and recycles it on every path; a failed read yields null.
 */
private fun <T> TypedArray.getAndRecycle(block: TypedArray.() -> T): T? = try {
    block()
} catch (e: Exception) {
    null
} finally {
    recycle()
}

/**
 * Html.fromHtml wraps each paragraph in `<p dir="ltr">...</p>`; this keeps only what lies
 * between the first opening and the last closing paragraph tag.
 */
fun String.toHtmlWithoutParagraphs(): String = substringBeforeLast("</p>").substringAfter("<p dir=\"ltr\">")

/**
 * Converts styled text (for example the result of Html.fromHtml) into an [AnnotatedString],
 * keeping bold/italic, underline, strike-through, foreground colors and links (as "URL"
 * annotations holding the link target).
 */
fun Spanned.toAnnotatedString(): AnnotatedString = spannableStringToAnnotatedString(this)

private fun spannableStringToAnnotatedString(text: Spanned): AnnotatedString = buildAnnotatedString {
    append(text.toString())
    text.getSpans(0, text.length, Any::class.java).forEach { span ->
        val start = text.getSpanStart(span)
        val end = text.getSpanEnd(span)
        if (start < 0 || end <= start) return@forEach
        when (span) {
            is StyleSpan -> when (span.style) {
                Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                Typeface.BOLD_ITALIC ->
                    addStyle(SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic), start, end)
            }
            is UnderlineSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
            is StrikethroughSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.LineThrough), start, end)
            is ForegroundColorSpan -> addStyle(SpanStyle(color = Color(span.foregroundColor)), start, end)
            is URLSpan -> {
                addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
                addStringAnnotation(tag = "URL", annotation = span.url, start = start, end = end)
            }
        }
    }
}
