/*
 * Persists the PII types payload and the time its API was last called in a private
 * SharedPreferences file named by KEY_PII_TYPES. Writes use asynchronous apply(), so the value is
 * visible to reads in this process at once while disk storage happens later.
 */
package com.intuit.triton.repository

import android.content.Context
import android.content.SharedPreferences

class TritonSecureSendPiiPreference(private val context: Context) : ITritonSecureSendPiiPreference {

    companion object {
        /**
         * Used as the preferences file name, not as a stored key.
         */
        const val KEY_PII_TYPES = "keyPiiTypes"
        const val KEY_PII_TYPES_DATA = "keyPiiTypesData"
        const val KEY_PII_TIME_STAMP = "keyPiiTimeStamp"
    }

    private fun getSharedPreferences(): SharedPreferences? {
        return context.getSharedPreferences(KEY_PII_TYPES, Context.MODE_PRIVATE)
    }

    // save
    override fun savePiiTypes(piiTypes: String) {
            getSharedPreferences()?.edit()?.apply {
                putString(KEY_PII_TYPES_DATA, piiTypes)
                apply()
            }
    }

    // get
    override fun getSavedPiiTypes(defaultValue: String?): String? {
        return getSharedPreferences()?.getString(KEY_PII_TYPES_DATA, defaultValue)
    }

    // Save the PII types API timestamp
    override fun savePiiTypesApiTimeStamp(timeStamp: Long) {
            getSharedPreferences()?.edit()?.apply {
                putLong(KEY_PII_TIME_STAMP, timeStamp)
                apply()
            }
    }

    // Get the saved PII types API timestamp
    override fun getSavedPiiTypesApiTimeStamp(defaultValue: Long): Long {
        // If preferences are unavailable this returns 0, not defaultValue.
        return getSharedPreferences()?.getLong(KEY_PII_TIME_STAMP, defaultValue) ?: 0
    }

}
