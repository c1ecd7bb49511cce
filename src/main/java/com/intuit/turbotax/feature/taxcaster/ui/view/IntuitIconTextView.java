/*
 * Text view whose every constructor sets its typeface to an icon font loaded from the app assets.
 * The Typeface is kept in a static field so later instances reuse the one already created.
 */
package com.intuit.turbotax.feature.taxcaster.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class IntuitIconTextView extends AppCompatTextView {

    private static Typeface TT_ICON = null;

    public IntuitIconTextView(Context context) {
        super(context);
        initFont(context);
    }

    public IntuitIconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFont(context);
    }

    public IntuitIconTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initFont(context);
    }

    private void initFont(Context context) {
        synchronized (this) {
            // The Typeface is created from the asset only while the static field is still null.
            if (TT_ICON == null) {
                // 'fonts/' is the path inside the assets
                TT_ICON = Typeface.createFromAsset(context.getAssets(),"fonts/tt-icon-font.ttf");
            }
        }
        setTypeface(TT_ICON);
    }
}
