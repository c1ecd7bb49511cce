// Stand-in for MPAndroidChart: only what this app calls.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;

import java.text.DecimalFormat;

/** Unit conversion and text measuring helpers shared by the charts and renderers. */
public final class Utils {
    private Utils() {
    }

    /** Converts density-independent pixels to pixels with the display density of the device. */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** Width of the text in pixels when drawn with the paint. */
    public static int calcTextWidth(Paint paint, String text) {
        return (int) paint.measureText(text);
    }

    /** Height of the text's bounding box in pixels when drawn with the paint. */
    public static int calcTextHeight(Paint paint, String text) {
        Rect r = new Rect();
        paint.getTextBounds(text, 0, text.length(), r);
        return r.height();
    }

    /** Line height (ascent to descent) of the paint's font. */
    public static float getLineHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    /** Formats a value with at most [decimals] fraction digits and grouping separators, e.g. 1234.5 -> "1,234.5". */
    public static String formatNumber(float value, int decimals) {
        StringBuilder pattern = new StringBuilder("###,###,###,##0");
        if (decimals > 0) {
            pattern.append('.');
            for (int i = 0; i < decimals; i++) pattern.append('#');
        }
        return new DecimalFormat(pattern.toString()).format(value);
    }
}
