/*
 * Builds a plain card whose fill and border are driven by two properties. Each setter pushes its
 * value straight into the BaseCard background. A companion factory builds a ready-to-add card from
 * string key/value pairs, sets its margins and adds a sample TextView.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.card

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.components.style.Style
import com.intuit.android.cgDesignSystemsAndroid.utils.dimValue
import com.intuit.android.cgDesignSystemsAndroid.utils.typedArray

class CGDSCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseCard(context, attrs, defStyleAttr) {

    /**
     * The initial Style.Default does not run this setter, but BaseCard's init has already painted
     * that fill, so the view and the field agree.
     */
    var style: Style = Style.Default
        set(value) {
            field = value
            setBackgroundColor(value)
        }

    var showBorder = false
        set(value) {
            field = value
            setBorderVisibility(value)
        }

    companion object {
        fun createFromMappedValues(context: Context, map: Map<String, String>): CGDSCard {
            // The single themed size is used for both the outer margins and the inner text
            // padding.
            val space = typedArray(context, R.attr.ids_size_5).dimValue().toInt()
            return CGDSCard(context).apply {
                // If the "cardStyle" key is missing, the style stays at Default.
                map["cardStyle"]?.let { style = Style.valueOf(it) }
                // Only the exact string "Visible" turns the border on; a missing key or any other
                // value leaves it off.
                showBorder = map["cardBorder"] == "Visible"
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).also {
                    it.setMargins(space, space, space, space)
                }
                addView(TextView(context).apply {
                    text = "Some text"
                    setPadding(space, space, space, space)
                })
            }
        }
    }
}
