/*
 * Turns on uniform text autosizing, capped at the size the view starts with from its attributes or
 * style; each constructor calls init after the superclass has applied them.
 */
package net.selrofen.android;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

/**
 * GlanceTextView sets autoSize
 */
public class GlanceTextView extends AppCompatTextView {

    public GlanceTextView(Context context) {
        super(context);
        init();
    }

    public GlanceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GlanceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        float scaleDensity = displayMetrics.scaledDensity;
        // getTextSize is in pixels, so dividing by scaledDensity gives sp: 42px at scaledDensity 3
        // becomes a 14sp maximum.
        int textSizePx = Math.round(getTextSize() / scaleDensity);

        // Text shrinks from that maximum down to 2sp, in 1sp steps.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 2, textSizePx, 1, TypedValue.COMPLEX_UNIT_SP);
    }
}
