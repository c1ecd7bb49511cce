/*
 * A text view whose three constructors each replace any typeface set by attributes or style with
 * the normal-weight system sans-serif family.
 */
package com.dorrotro.android.client.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context,
                          AttributeSet attrs,
                          int defStyle) {
        super(context, attrs, defStyle);
        applyTypeface();
    }

    public CustomTextView(Context context,
                          AttributeSet attrs) {
        super(context, attrs);
        applyTypeface();
    }

    public CustomTextView(Context context) {
        super(context);
        applyTypeface();
    }

    /**
     * Runs after the super constructor, so it overrides a typeface applied from XML attributes or
     * defStyle.
     */
    private void applyTypeface() {
        setTypeface(Typeface.create("sans-serif",
                Typeface.NORMAL));
    }

}
