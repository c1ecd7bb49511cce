/*
 * Persists one user's meeting preferences in a preferences DataStore, storing the payload as a
 * JSON string and the preview flag as a boolean. The user's auth id is saved through the
 * configuration preferences under the tag "smartlook_meeting_data", and each getter compares it
 * with the caller's id, returning defaults on a mismatch. Only saveMeetingPreferencesData records
 * that id, so a stored preview status is read back only after a payload save for the same id.
 * Callers share one instance through getInstance.
 */
package com.intuit.smartlook.foundation.preferences.meeting

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.intuit.smartlook.foundation.model.MeetingPreferenceData
import com.intuit.smartlook.foundation.preferences.configuration.ConfigurationPreferences
import com.intuit.smartlook.foundation.preferences.configuration.IConfigurationPreferences
import kotlinx.coroutines.flow.firstOrNull
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.intuit.smartlook.foundation.preferences.utils.PREFERENCE_MEETING_DATA

/** Preferences DataStore of the "PREFERENCE_MEETING_DATA" file, one per process. */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = PREFERENCE_MEETING_DATA)

class MeetingPreferences: IMeetingPreferences {
    // Resolved lazily, so the configuration singleton is fetched on first use rather than at
    // construction.
    private val mConfigurationPreferences: IConfigurationPreferences by lazy {
        ConfigurationPreferences.getInstance()
    }

    override suspend fun saveMeetingPreferencesData(context: Context, authID: String, payload: MeetingPreferenceData) {
        // Save authId also along with payload
        mConfigurationPreferences.setCustomerAuthId(context, authID, "smartlook_meeting_data")

        val prefKey = stringPreferencesKey("smartlook_user_saved_payload")
        // The edit is written as one atomic transaction; a null from Gson is stored as an empty
        // string.
        context.dataStore.edit { settingsData ->
            settingsData[prefKey] = Gson().toJson(payload) ?: ""
        }
    }

    override suspend fun getMeetingPreferencesData(context: Context, authID: String): MeetingPreferenceData {
        // Verify that the prefs data is for correct authId
        val savedAuthId = mConfigurationPreferences.getCustomerAuthId(context, "smartlook_meeting_data")

        // Example: payload saved for "A", requested for "B", so an empty MeetingPreferenceData is
        // returned and the stored data is left untouched.
        if (savedAuthId != authID) {
            return MeetingPreferenceData()
        }

        val prefKey = stringPreferencesKey("smartlook_user_saved_payload")
        // Takes the current snapshot of the data flow instead of collecting further updates.
        val preferences = context.dataStore.data.firstOrNull()
        val payload = preferences?.get(prefKey)

        return if (payload != null) {
            // Gson can return null, in which case a default instance is returned.
            Gson().fromJson(
                payload,
                MeetingPreferenceData::class.java
            ) ?: MeetingPreferenceData()
        } else {
            MeetingPreferenceData()
        }
    }

    // The authID is neither checked nor stored here; the flag is overwritten regardless of owner.
    override suspend fun saveMeetingPreviewStatus(context: Context, authID: String, status: Boolean) {
        val prefKey = booleanPreferencesKey("smartlook_user_saved_preview_status")
        context.dataStore.edit { settingsData ->
            settingsData[prefKey] = status
        }
    }

    override suspend fun getMeetingPreviewStatus(context: Context, authID: String): Boolean {
        // Verify that the prefs data is for correct authId
        val savedAuthId = mConfigurationPreferences.getCustomerAuthId(context, "smartlook_meeting_data")

        if (savedAuthId != authID) {
            // Preview defaults to true both on an auth id mismatch and when no flag was ever
            // saved.
            return true
        }

        val prefKey = booleanPreferencesKey("smartlook_user_saved_preview_status")
        val preferences = context.dataStore.data.firstOrNull()
        return preferences?.get(prefKey) ?: true
    }

    companion object {

        private var sInstance: IMeetingPreferences? = null

        /**
         * Checks twice, before and inside the lock, so the lock is taken only while no instance
         * exists.
         */
        fun getInstance(): IMeetingPreferences {
            if (sInstance == null) {
                synchronized(this) {
                    if (sInstance == null) {
                        sInstance =
                            MeetingPreferences()
                    }
                }
            }
            return sInstance!!
        }

        /**
         * The next getInstance call then builds a new instance.
         */
        fun clearInstance() {
            sInstance = null
        }
    }
}
