package com.intuit.android.cgDesignSystemsAndroid.components.link

import android.content.Context
import android.content.res.TypedArray
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.ContextThemeWrapper
import com.intuit.android.cgDesignSystemsAndroid.components.R

/**
 * CGDSLink is a helper that styled links for use in HTML texts.
 * This assumes that the following style is already defined correctly:
 * - `standardLink`
 *
 * Example how this can be used inside of a HTML Text:
 * ```
 * val linkedString = "<a href=\\"\\">sampleLink</a>"
 * val listener1 = Html.TagHandler { opening, tag, _, _ ->
 * if (tag == "a" && opening) {
 * val link =CGDSLink(context, url)
 * setSpanFromMark(link, link)
 * }
 * }
 *
 *```
 */
open class CGDSLink constructor(context: Context, url: String) : URLSpan(url) {

    /**
     * The attributes are read from this array once, in init, and the span only keeps the resolved
     * values.
     */
    private val typedArray: TypedArray

    private val primaryColor: Int

    private val isUnderlined: Boolean

    init {
        // The attributes are resolved against the standardLink style wrapped over the caller's
        // theme, so that style's values take precedence over the app theme.
        typedArray = ContextThemeWrapper(context, R.style.standardLink).theme
            .obtainStyledAttributes(null, R.styleable.CGDSLink, 0, 0)
        primaryColor = typedArray.getColor(
            R.styleable.CGDSLink_linkPrimaryColor,
            R.attr.ids_color_link // Default value
        )
        isUnderlined = typedArray.getBoolean(
            R.styleable.CGDSLink_linkIsUnderlined,
            false // Default value
        )
        typedArray.recycle()
    }

    /**
     * The URLSpan defaults are applied first, then the colour and underline are overridden.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = primaryColor
        ds.isUnderlineText = isUnderlined
    }
}
