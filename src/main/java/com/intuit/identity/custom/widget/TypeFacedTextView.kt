/*
 * Inflation-time font setup for a text view: the constructor pulls one string attribute, and if it
 * holds a usable asset path, the loaded typeface replaces the default. Otherwise the view is left
 * unchanged.
 */
package com.intuit.identity.custom.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import com.intuit.identity.Logger
import com.intuit.spc.authorization.R

/**
 * A TextView that supports a custom font via a custom xml attribute.
 *
 */
class TypeFacedTextView : androidx.appcompat.widget.AppCompatTextView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (!isInEditMode) {
            // Only the attrs passed in are read; no default style attribute or style resource is
            // given.
            val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.AuthTypefacedTextView)
            val customFont: String? = typedArray.getString(R.styleable.AuthTypefacedTextView_authtypeface)
            // Recycling before the load means the TypedArray is released even if createFromAsset
            // throws.
            typedArray.recycle()
            if (null != customFont && customFont.trim { it <= ' ' }.isNotEmpty()) {
                try {
                    val typeface: Typeface? = Typeface.createFromAsset(context.assets, customFont)
                    setTypeface(typeface)
                } catch (e: Exception) {
                    // The message names the font path and the concrete class, which is how a
                    // failing view can be found.
                    Logger.getInstance().logError("There was an error attempting apply the font, " + customFont + ", to the " + javaClass.name + ".  Is it in the right place?")
                    if (Logger.getInstance().isLoggingEnabled) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
