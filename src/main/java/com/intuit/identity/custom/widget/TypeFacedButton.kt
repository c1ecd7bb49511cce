/*
 * A button whose constructor reads the authtypeface value from the AuthTypefacedTextView styleable
 * and, when it holds a non-blank asset path, loads that font from the app's assets and applies it.
 * A failed load is logged rather than thrown, so the button keeps its default typeface.
 */
package com.intuit.identity.custom.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.intuit.identity.Logger
import com.intuit.spc.authorization.R

class TypeFacedButton : androidx.appcompat.widget.AppCompatButton
{
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    {
        // The layout editor's preview skips all of this, so the button keeps its default typeface
        // there.
        if(!isInEditMode)
        {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AuthTypefacedTextView)
            val customFont = typedArray.getString(R.styleable.AuthTypefacedTextView_authtypeface)
            // The TypedArray is recycled right after the one string is read, before any font work
            // that could throw.
            typedArray.recycle()
            // The trim lambda drops spaces and control characters, so a value such as "  " counts
            // as no font.
            if (null != customFont && customFont.trim { it <= ' ' }.isNotEmpty())
            {
                try
                {
                    val typeface = Typeface.createFromAsset(context.assets, customFont)
                    setTypeface(typeface)
                }
                catch (e: Exception)
                {
                    Logger.getInstance().logError("There was an error attempting apply the font, " + customFont + ", to the " + javaClass.name + ".  Is it in the right place?")
                    if (Logger.getInstance().isLoggingEnabled)
                    {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
