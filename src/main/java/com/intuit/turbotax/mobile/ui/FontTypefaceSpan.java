/*
 * Text span that swaps in a given Typeface for both drawing and measuring, faking any bold or
 * italic that the paint's old face had but the new face lacks.
 */
package com.intuit.turbotax.mobile.ui;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class FontTypefaceSpan extends TypefaceSpan {

    private final Typeface newType;

    public FontTypefaceSpan(String family, Typeface type) {
        super(family);
        this.newType = type;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyTypeFace(ds, newType);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeFace(paint, newType);
    }

    private void applyTypeFace(Paint paint, Typeface tf) {
        int oldStyle;
        Typeface old = paint.getTypeface();
        if (old == null) {
            oldStyle = 0;
        } else {
            oldStyle = old.getStyle();
        }

        // fake holds the style bits of the old face that the new one lacks. For example, an old
        // BOLD_ITALIC (3) over a NORMAL face (0) gives 3, so both fake bold and a -0.25 skew
        // apply. tf must not be null.
        int fake = oldStyle & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(tf);
    }
}
