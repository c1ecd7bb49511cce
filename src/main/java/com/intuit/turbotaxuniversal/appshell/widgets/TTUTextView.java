/*
 * Text view that applies the app's font, text size, text color and selection highlight color,
 * reading overrides from XML when given. The XML constructor records the values and applies
 * library defaults for absent ones; init then sets the typeface and fills any field still 0 from
 * resources. The size and color setters drop a value of 0, so 0 never reaches the superclass.
 */
package com.intuit.turbotaxuniversal.appshell.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.intuit.turbotax.mobile.R;
import com.intuit.turbotaxuniversal.appshell.utils.FontLibrary;

public class TTUTextView extends AppCompatTextView {

    private int textSize;
    private int textColor;
    private int textStyle = Typeface.NORMAL;
    private int typeFace = 10010;


    public TTUTextView(Context context) {
        super(context);
        init();
    }

    public TTUTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TTUTextView, 0, 0);
        try {
            textSize = typedArray.getDimensionPixelSize(R.styleable.TTUTextView_android_textSize, FontLibrary.getFontSize(context));
            textColor = typedArray.getColor(R.styleable.TTUTextView_android_textColor, ContextCompat.getColor(context, R.color.text_color));
            if (!typedArray.hasValue(R.styleable.TTUTextView_android_textSize))
                setTextSize(textSize);
            if (!typedArray.hasValue(R.styleable.TTUTextView_android_textColor))
                setTextColor(textColor);
            textStyle = typedArray.getInt(R.styleable.TTUTextView_android_textStyle, Typeface.NORMAL);
            // typeFace becomes -1 when TTUFontFamily is absent, and setTypeface then skips the
            // font call, leaving the superclass typeface and XML style in place.
            typeFace = typedArray.getInt(R.styleable.TTUTextView_TTUFontFamily, -1);
        } finally {
            typedArray.recycle();
        }
        init();
    }

    private void init() {
        // Layout preview returns here, before any FontLibrary or resource lookup.
        if (this.isInEditMode())
            return;
        setTypeFace(typeFace);
        if(textSize == 0) {
            textSize = getContext().getResources().getDimensionPixelSize(R.dimen.normal_size);
            setTextSize(textSize);
        }
        if(textColor == 0) {
            textColor = ContextCompat.getColor(getContext(), R.color.text_color);
            setTextColor(textColor);
        }
        // Sets the selection highlight color from the link highlighter resource.
        setHighlightColor(ContextCompat.getColor(getContext(), R.color.PON_link_highlighter));
    }

    public void setTypeFace(int typeFace) {
        setTypeface(typeFace, textStyle);
    }

    private void setTypeface(int id, int fontStyle) {
        if(id != -1)
            super.setTypeface(FontLibrary.getTypeface(getContext(), id), fontStyle);
    }

    private void setTextSize(int size) {
        if(size != 0 )
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /**
     * Public overload taking an int size, so a 0 from any caller is dropped instead of shrinking
     * the text to nothing.
     */
    public void setTextSize(int unit, int size) {
        if(size != 0 )
            super.setTextSize(unit, size);
    }

    @Override
    public void setTextColor(int color) {
        // The superclass's own calls also pass through here, so a color of 0 from any source
        // leaves the current color unchanged.
        if(color != 0 )
            super.setTextColor(color);
    }

}
