package com.intuit.turbotax.feature.ui.utils

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat


/**
 * Creates a clickable span within a [TextView], allowing a specified substring
 * to be styled differently and respond to click events.
 *
 * This function highlights a portion of the text with a different font weight,
 * text color, and link text color, and allows a click listener to be attached
 * to the highlighted portion.
 *
 * @param fullString The entire text of the TextView.
 * @param clickableString The portion of the text to be made clickable.
 * @param textColor The color of the text.
 * @param spanTextColor The color of the clickable portion.
 * @param onClick A lambda function to be executed when the span is clicked.
 *
 * @throws IllegalArgumentException If the clickableString is not a substring of the fullString.
 */
fun TextView.createClickableSpanText(
    fullString: String,
    clickableString: String,
    textColor: Int,
    spanTextColor: Int,
    onClick: (() -> Unit)? = null
) {
    // Fails fast with IllegalArgumentException when clickableString is absent, so indexOf below
    // never returns -1.
    require(fullString.contains(clickableString))
    val ss = SpannableString(fullString)
    // Only the first occurrence is styled; later repeats of clickableString stay plain.
    val startIndex = fullString.indexOf(clickableString)
    // End is exclusive: "Pay now" in "Tap Pay now" gives start 4, end 11.
    val endIndex = startIndex + clickableString.length

    ss.setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick?.invoke()
            }

            // Keeps the link color from the parent paint but drops the default underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        },
        startIndex,
        endIndex,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    // The weight style shares the same range as the click span so the bold and tappable region
    // match.
    ss.setSpan(
        StyleSpan(Typeface.BOLD),
        startIndex,
        endIndex,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    // textColor is a color resource id here, resolved through ContextCompat; spanTextColor below
    // is used as a color int as passed.
    setTextColor(ContextCompat.getColor(context, textColor))
    setLinkTextColor(spanTextColor)
    setText(ss)
    // Without LinkMovementMethod the ClickableSpan never receives taps.
    movementMethod = LinkMovementMethod.getInstance()
    // A transparent highlight hides the selection flash on tap.
    highlightColor = Color.TRANSPARENT
}

/**
 * Creates multiple clickable spans within a [TextView], each linked to a unique click handler.
 *
 * This function highlights specified portions of the text with distinct font weights, text colors,
 * and clickable behavior, while optionally allowing click listeners with contextual data.
 * Substrings that are not found in [fullString] are skipped.
 *
 * @param item Optional data item of type [T] associated with the clickable spans.
 * @param fullString The entire text of the TextView.
 * @param clickableStringList A list of substrings to be made clickable.
 * @param textColor The color of the text.
 * @param onClick A lambda function triggered when a clickable span is clicked, providing the clicked string and optional data item.
 * @param spanTextColor The color of the clickable text spans (defaults to [textColor]).
 * @param isClickableTextUnderlined Determines if the clickable text should be underlined (defaults to `true`).
 * @param styleType The style type for the text spans, typically used with [StyleSpan] (defaults to `1`).
 */
fun <T> TextView.createClickableMultipleSpanText(
    item: T? = null,
    fullString: String,
    clickableStringList: List<String>,
    textColor: Int,
    onClick: ((String, T?) -> Unit)? = null,
    spanTextColor: Int = textColor,
    isClickableTextUnderlined: Boolean = true,
    styleType: Int = 1
) {
    val ss = SpannableString(fullString)
    // Each string is styled only at its first match; overlapping or repeated strings each add
    // their own spans on that range.
    clickableStringList.forEach { clickableString ->
        if (fullString.contains(clickableString)) {
            val startIndex = fullString.indexOf(clickableString)
            val endIndex = startIndex + clickableString.length

            ss.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // The matched string is passed back so one handler can tell which span was
                        // tapped.
                        onClick?.invoke(clickableString, item)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = isClickableTextUnderlined
                    }
                },
                startIndex,
                endIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            ss.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // A second StyleSpan applies styleType on top of the weight span; the default 1 is
            // bold in Typeface terms.
            ss.setSpan(
                StyleSpan(styleType),
                startIndex,
                endIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    setTextColor(ContextCompat.getColor(context, textColor))
    // Both textColor and spanTextColor are resolved as color resource ids, so the default
    // spanTextColor = textColor also passes a resource id.
    setLinkTextColor(ContextCompat.getColor(context, spanTextColor))
    setText(ss)
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
}

/**
 * Creates multiple clickable spans within a [TextView] with a direct color for the text.
 *
 * This function highlights specified portions of the text with distinct font weights, text colors,
 * and clickable behavior, while optionally allowing click listeners with contextual data.
 * Substrings that are not found in [fullString] are skipped.
 *
 * @param T The type of the optional data item associated with the clickable spans.
 * @param item Optional data item of type [T] associated with the clickable spans.
 * @param fullString The entire text of the TextView.
 * @param clickableStringList A list of substrings to be made clickable.
 * @param textColor The color of the text, provided directly as an integer.
 * @param onClick A lambda function triggered when a clickable span is clicked, providing the clicked string and optional data item.
 * @param spanTextColor The color of the clickable text spans (defaults to [textColor]).
 * @param isClickableTextUnderlined Determines if the clickable text should be underlined (defaults to `true`).
 * @param styleType The style type for the text spans, typically used with [StyleSpan] (defaults to `1`).
 */
fun <T> TextView.createClickableMultipleSpanTextWithColorAttribute(
    item: T? = null,
    fullString: String,
    clickableStringList: List<String>,
    textColor: Int,
    onClick: ((String, T?) -> Unit)? = null,
    spanTextColor: Int = textColor,
    isClickableTextUnderlined: Boolean = true,
    styleType: Int = 1
) {
    val ss = SpannableString(fullString)
    // Strings not found in fullString are skipped silently rather than failing.
    clickableStringList.forEach { clickableString ->
        if (fullString.contains(clickableString)) {
            val startIndex = fullString.indexOf(clickableString)
            val endIndex = startIndex + clickableString.length

            ss.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onClick?.invoke(clickableString, item)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = isClickableTextUnderlined
                    }
                },
                startIndex,
                endIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            ss.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            ss.setSpan(
                StyleSpan(styleType),
                startIndex,
                endIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    // Unlike the sibling function, both colors are applied as raw color ints with no resource
    // lookup.
    setTextColor(textColor)
    setLinkTextColor(spanTextColor)
    setText(ss)
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
}
