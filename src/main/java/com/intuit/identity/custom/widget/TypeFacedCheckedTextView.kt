/*
 * Reads an asset font path from the view's XML attributes at inflation and sets it as the
 * typeface. The inherited font stays when the path is blank or cannot be loaded.
 */
package com.intuit.identity.custom.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import com.intuit.identity.Logger
import com.intuit.spc.authorization.R

/**
 * A CheckedTextView that applies the authtypeface asset font like the other widgets.
 */
class TypeFacedCheckedTextView : androidx.appcompat.widget.AppCompatCheckedTextView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Preview rendering in the layout editor skips the attribute read entirely.
        if (!isInEditMode) {
            val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.AuthTypefacedTextView)
            val customFont: String? = typedArray.getString(R.styleable.AuthTypefacedTextView_authtypeface)
            typedArray.recycle()
            // Null, empty or whitespace-only values (any char up to ' ') mean no custom font is
            // requested.
            if (null != customFont && customFont.trim { it <= ' ' }.isNotEmpty()) {
                try {
                    // createFromAsset resolves the path relative to the assets folder; a missing
                    // file throws, and the catch below turns that into a logged error.
                    val typeface: Typeface? = Typeface.createFromAsset(context.assets, customFont)
                    setTypeface(typeface)
                } catch (e: Exception) {
                    Logger.getInstance().logError("There was an error attempting apply the font, " + customFont + ", to the " + javaClass.name + ".  Is it in the right place?")
                    // The stack trace is printed only when the Logger reports logging as enabled;
                    // the error line above is logged either way.
                    if (Logger.getInstance().isLoggingEnabled) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
