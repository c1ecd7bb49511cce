/*
 * A TextView that, when its first styled attribute holds a string, shows that string with a bullet
 * span over its full length and an 8dp gap before the text.
 */
package com.intuit.turbotaxuniversal.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BulletSpan
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.withStyledAttributes

import com.intuit.turbotax.mobile.R

class BulletTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        context.withStyledAttributes(attrs, R.styleable.BulletTextView) {
            // Index 0 is the first entry of the BulletTextView styleable; if it is unset, the text
            // from the normal TextView attributes is left as is.
            val spannableText = getString(0)
            if (spannableText != null) {
                val spannableString = SpannableString(spannableText)
                spannableString.setSpan(BulletSpan(getPixelForDp(8)), 0, spannableText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                text = spannableString
            }
        }
    }
}
