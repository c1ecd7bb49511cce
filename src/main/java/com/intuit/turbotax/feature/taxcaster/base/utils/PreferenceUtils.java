/*
 * Reads and writes app preferences in two SharedPreferences files: booleans in the user preference
 * file and strings in the user input data file. Each write also stamps lastDataUpdated with the
 * current time and commits synchronously.
 */
package com.intuit.turbotax.feature.taxcaster.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {
    private static final String LAST_UPDATED = "lastDataUpdated";

    public static void saveBooleanUserPreference(Context context, String key, boolean value) {
        SharedPreferences sharedPref
                = context.getSharedPreferences(Constants.USER_PREFERENCE,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(key, value);
        // The stamp is a long here but a string in setPersistedValue; the two live in separate
        // files, so the key types never meet.
        editor.putLong(LAST_UPDATED, System.currentTimeMillis());
        editor.commit();
    }

    public static boolean getSavedUserPreference(Context context, String key, boolean defaultValue) {
        SharedPreferences sharedPref
                = context.getSharedPreferences(Constants.USER_PREFERENCE,
                Context.MODE_PRIVATE);
        // defaultValue is returned when the key was never saved.
        return sharedPref.getBoolean(key, defaultValue);
    }

    public static String getPersistedValue(Context context, String key) {
        SharedPreferences preferences
                = context.getSharedPreferences(Constants.USER_INPUT_DATA_FILE,
                Context.MODE_PRIVATE);

        // Null when the key was never set.
        return preferences.getString(key, null);
    }

    public static void setPersistedValue(Context context, String key, String value) {
        SharedPreferences preferences
                = context.getSharedPreferences(Constants.USER_INPUT_DATA_FILE,
                Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.putString(LAST_UPDATED, String.valueOf(System.currentTimeMillis()));
        editor.commit();
    }

}
