/*
 * Looks up resource ids by name at run time through getIdentifier in the app's own package,
 * returning UNKNOWN for empty names.
 */
package com.intuit.turbotax.feature.taxcaster.base.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

public class ResourceUtils {

    /**
     * Matches the 0 that getIdentifier returns when no resource has the name, so callers test one
     * value for both cases.
     */
    public static final int UNKNOWN = 0;
    /*
     * Get String Resource by name
     */
    public static String getStringResourceByName(Context context, String stringName) {
        String packageName = context.getPackageName();
        int resId = context.getResources().getIdentifier(stringName, "string", packageName);
        // An unmatched name gives id 0, for which getString throws Resources.NotFoundException.
        return context.getString(resId);
    }

    /*
     * Get String Resource Id by name
     */
    public static int getStringResourceIdByName(Context context, String stringName) {

        int resId = UNKNOWN;
        // Null or empty names skip the lookup; for example, "" returns 0.
        if (!TextUtils.isEmpty(stringName)) {
            String packageName = context.getPackageName();
            try {
                resId = context.getResources().getIdentifier(stringName, "string", packageName);
            }
            catch (Resources.NotFoundException exception) {
            }
        }
        return resId;
    }

    /*
     * Get Drawable resource id by resource name
     */
    public static int getDrawableResourceIdByName(Context context, String drawableName) {

        int resId = UNKNOWN;
        if (!TextUtils.isEmpty(drawableName))
        {
            String packageName = context.getPackageName();
            try {
                // Same scheme with the drawable type; a name that exists only as a string resource
                // returns 0 here.
                resId = context.getResources().getIdentifier(drawableName, "drawable", packageName);
            }
            catch (Resources.NotFoundException exception) {
            }
        }
        return resId;
    }
}
