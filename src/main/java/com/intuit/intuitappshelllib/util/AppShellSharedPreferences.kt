/*
 * Stores, reads and removes long values in one private preferences file, which all three methods
 * open by the same name.
 */
package com.intuit.intuitappshelllib.util

import android.content.Context

object AppShellSharedPreferences {
    private const val PREF_NAME = "App_Shell_Pref"

    @JvmStatic
    fun putLong(key: String, longValue: Long, context: Context) {
        val sharedPreference = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // apply() updates the in-memory value at once, so getLong sees it right away, but it
        // writes to disk in the background.
        sharedPreference.edit().putLong(key, longValue).apply()
    }

    @JvmStatic
    fun getLong(key: String, context: Context) : Long {
        val sharedPreference = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // A missing key yields -1, so a stored -1 cannot be told apart from no value.
        return sharedPreference.getLong(key, -1)
    }

    @JvmStatic
    fun clearKey(key: String, context: Context) {
        val sharedPreference = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        sharedPreference.edit().remove(key).apply()
    }
}
