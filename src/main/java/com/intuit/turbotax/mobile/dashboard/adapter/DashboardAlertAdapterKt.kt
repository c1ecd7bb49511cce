@file:JvmName("DashboardAlertAdapterKt")

package com.intuit.turbotax.mobile.dashboard.adapter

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
 * <clickableString> will be returned as clickable from <fullString>, meaning <clickableString> shall exist in <fullString>
 *
 * @param fullString: full string representation.
 * @param clickableString: sub string from <fullString> to be returned as clickable.
 * @param spanTextColor: color of clickable text
 * @param onClick: function will be run onClick of <clickableString>
 */
fun TextView.createClickableSpanText(
    fullString: String,
    clickableString: String,
    textColor: Int,
    spanTextColor: Int,
    onClick: (() -> Unit)? = null
) {
    // Throws IllegalArgumentException when clickableString is absent; an empty clickableString
    // passes and gives an empty span at 0.
    require(fullString.contains(clickableString))

    val spannableString = SpannableString(fullString)
    // Only the first occurrence becomes clickable. Example: fullString "a b b" with
    // clickableString "b" spans 2 until 3.
    val startPosition = fullString.indexOf(clickableString)
    val endPosition = startPosition + clickableString.length

    // get clickable text into SpannableString
    spannableString.setSpan(
        object : ClickableSpan() {
            override fun onClick(view: View) {
                onClick?.invoke()
            }

            // Keeps the link color from setLinkTextColor and adds an underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        },
        startPosition,
        endPosition,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )

    // set other span modifiers
    spannableString.setSpan(
        StyleSpan(Typeface.BOLD), startPosition, endPosition, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )

    // customize TextView
    setTextColor(ContextCompat.getColor(context, textColor))
    setLinkTextColor(spanTextColor)
    setText(spannableString)
    // Without LinkMovementMethod the ClickableSpan receives no taps.
    movementMethod = LinkMovementMethod.getInstance()
    // Hides the highlight drawn over the span while it is pressed.
    highlightColor = Color.TRANSPARENT
}
