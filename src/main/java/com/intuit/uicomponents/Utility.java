package com.intuit.uicomponents;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.util.TypedValue;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Utility {

    /**
     * Converts a dp dimension into pixels.
     */
    public static int getPixelsFromDP(float dp) {

        // Uses system display density, not a context's, e.g. 10dp at density 2.0 gives 20px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Converts a pixel dimension into dp.
     */
    public static int getDPFromPixels(float pixel) {

        // Rounds to the nearest dp, e.g. 15px at density 2.0 gives 8dp.
        return Math.round(pixel / Resources.getSystem().getDisplayMetrics().density);
    }

    static public float getFloatDimen(Context context, int id) {

        TypedValue value = new TypedValue();
        // Resolves references, and getFloat is only meaningful when the resource is a float value.
        context.getResources().getValue(id, value, true);
        return value.getFloat();
    }

    /**
     * Reads an asset file as text, joining its lines with newlines. Returns null on error.
     */
    static public String loadAssetTextAsString(Context context, String name) {

        try {
            StringBuilder buf = new StringBuilder();
            InputStream is = context.getAssets().open(name);

            BufferedReader in =
                    new BufferedReader(new InputStreamReader(is));

            boolean isFirst = true;
            String str;
            // Newlines go only between lines, so a trailing newline in the file is not kept.
            while ((str = in.readLine()) != null) {
                if (isFirst) {
                    isFirst = false;
                } else {
                    buf.append('\n');
                }
                buf.append(str);
            }

            // The stream is closed only on success; an exception while reading leaves it open.
            in.close();
            return buf.toString();
        }
        catch (IOException e) {
            Log.e("IDS Utility","Error opening asset " + name);
        }

        return null;
    }

    /**
     * Builds a white color mask whose alpha is the given opacity percent.
     */
    static public int getOpacityColorMaskFromPercent(int opacity) {

        // Integer division happens before rounding, e.g. 50 gives 128 and 100 gives 256, capped to
        // 255.
        int opacityShifted = Math.min(Math.round(opacity * 256 / 100), 255) << 24;
        // Alpha comes from the percent while RGB stays white, e.g. 50 gives 0x80FFFFFF.
        return 0x00FFFFFF | opacityShifted;
    }
}
