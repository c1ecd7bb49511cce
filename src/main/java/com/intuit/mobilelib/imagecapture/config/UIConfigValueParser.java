/*
 * Resolves a config string into either a color or a drawable and applies the result to views.
 * parse clears the previous result. It then resolves "@drawable/name" or "@color/name" against the
 * app package's resources, and treats any other string as a color literal. The config methods
 * apply whichever result is held and return whether they changed anything, so callers call parse
 * before each apply.
 */
package com.intuit.mobilelib.imagecapture.config;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

public class UIConfigValueParser {
    /**
     * Holds the resolved ARGB color. -1 is also opaque white, so only hasColor tells whether a
     * color is set.
     */
    int colorID = -1;
    private boolean hasColor = false;
    Context context;
    Drawable drawable;

    public UIConfigValueParser (Context context) {
        this.context = context;
    }

    public boolean configDrawable (Drawable background) {
        if (isColor()) {
            background = DrawableCompat.wrap(background);
            DrawableCompat.setTint(background, colorID);
            return true;
        }else {
            return false;
        }
    }

    public boolean configTextView (TextView tv) {
        if (isColor()) {
            tv.setTextColor(colorID);
            return true;
        }else {
            return false;
        }
    }

    /**
     * A color wins over a drawable here, though a single parse sets at most one of them.
     */
    public boolean configViewBackground (View layout) {
        if (isColor()) {
            layout.setBackgroundColor(colorID);
            return true;
        }else if (isDrawable()) {
            layout.setBackground(drawable);
            return true;
        }
        else {
            return false;
        }
    }

    public boolean configViewImage (ImageView imageView) {
        if (isDrawable()) {
            imageView.setImageDrawable(drawable);
            return true;
        }
        else {
            return false;
        }
    }


    public int getColorID() {
        return colorID;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public boolean isColor () {
        // A separate flag marks whether a color was parsed, so opaque white (-1) still counts.
        return hasColor;
    }

    public boolean isDrawable() {
        return drawable != null;
    }


    public UIConfigValueParser parse(String colorString) {
        // Resetting all three fields keeps a previous parse result from leaking into this one.
        drawable = null;
        colorID = -1;
        hasColor = false;
        // A null string leaves the parser empty, so every config method returns false.
        if (colorString == null)
            return this;
        if (colorString.startsWith("@drawable/")) {
            int resourceId = context.getResources().getIdentifier(colorString.replaceFirst("@drawable/", ""), "drawable", context.getPackageName());
            // getIdentifier returns 0 for an unknown name, which leaves both isDrawable and
            // isColor false.
            if (resourceId != 0)
                drawable = context.getResources().getDrawable(resourceId);
        } else if (colorString.startsWith("@color/")) {
            int resourceId = context.getResources().getIdentifier(colorString.replaceFirst("@color/", ""), "color", context.getPackageName());
            if (resourceId != 0) {
                colorID = context.getResources().getColor(resourceId);
                hasColor = true;
            }
        } else {
            try {
                // For example, "#FF0000" gives 0xFFFF0000. An unrecognized string throws, is
                // logged, and leaves isColor false.
                colorID = Color.parseColor(colorString);
                hasColor = true;

            } catch (IllegalArgumentException e) {
                Log.d("UI Color Parser", e.toString());
            }
        }
        return this;
    }
}
