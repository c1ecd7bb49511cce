/*
 * Text view that loads the configured font asset at construction and applies it; in the layout
 * editor, when no font name is set, or if loading throws, the default typeface stays.
 */
package com.intuit.mobilelib.imagecapture.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.intuit.mobilelib.imagecapture.config.plugin.ImageCaptureConfig;

public class TypeFacedTextView extends TextView {

    public TypeFacedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (isInEditMode()) {
            return;
        }

        // The font is loaded again for each view that is constructed.
        String fontFileName = ImageCaptureConfig.getFontFileName();
        if (fontFileName != null) {
            try {
                Typeface customFont = Typeface.createFromAsset(context.getAssets(), fontFileName);
                setTypeface(customFont);
            } catch (Exception e) {
                // Fall back to the default typeface.
            }
        }
    }
}
