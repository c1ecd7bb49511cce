/*
 * Text view that reads its custom text attribute from XML and shows that text with a BulletSpan,
 * using an 8 dp gap converted to pixels, over the whole string.
 */
package com.intuit.turbotax.mobile.ui

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BulletSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.intuit.turbotax.platform.common.util.getPixelForDp

/**
 * Custom view to show bullet list.
 *
 * Example:
 * <com.intuit.turbotax.mobile.ui.BulletTextView
 *     android:layout_width="match_parent"
 *     android:layout_height="wrap_content"
 *     app:text = "TextContent" />
 */
class BulletTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // Passing 0 for the default style attribute and default style resource means only the XML
        // attributes and the theme supply the value.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.BulletTextView, 0, 0)
        try {
            val text = typedArray.getString(R.styleable.BulletTextView_text)
            // If the attribute is absent, the text already set by AppCompatTextView is left
            // unchanged.
            if (text != null) {
                val spannableString = SpannableString(text)
                spannableString.setSpan(
                    BulletSpan(getPixelForDp(8)),
                    0,
                    text.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setText(spannableString)
            }
        } finally {
            // Runs in finally, so the TypedArray is recycled even when reading it or setText
            // throws.
            typedArray.recycle()
        }
    }
}
