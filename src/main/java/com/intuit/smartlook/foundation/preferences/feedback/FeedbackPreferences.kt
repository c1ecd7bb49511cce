/*
 * Keeps one conversation id string under a single fixed key in its own Preferences DataStore. A
 * null write is stored as an empty string, and an empty string is read back as null. A lazily
 * created singleton serves callers.
 */
package com.intuit.smartlook.foundation.preferences.feedback

import android.content.Context
import android.text.TextUtils
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.firstOrNull
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.intuit.smartlook.foundation.preferences.utils.PREFERENCE_FEEDBACK

/** Preferences DataStore of the "PREFERENCE_FEEDBACK" file, one per process. */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = PREFERENCE_FEEDBACK)

class FeedbackPreferences private constructor() : IFeedbackPreferences {

    companion object {

        private const val FEEDBACK_SHOWN_ON_LEAVE_MEETING = "smartlook_feedback_shown_on_leave_meeting"

        private var sInstance: IFeedbackPreferences? = null

        fun getInstance(): IFeedbackPreferences {
            if (sInstance == null) {
                synchronized(this) {
                    if (sInstance == null) {
                        sInstance = FeedbackPreferences()
                    }
                }
            }
            return sInstance!!
        }

        /**
         * Drops only the cached object, so the next getInstance builds a new one; the stored id
         * stays in the DataStore.
         */
        fun clearInstance() {
            sInstance = null
        }
    }

    override suspend fun setConversationIdForFeedbackShown(context: Context, id: String?) {
        val preferencesKey = stringPreferencesKey(FEEDBACK_SHOWN_ON_LEAVE_MEETING)
        context.dataStore.edit { settings ->
            settings[preferencesKey] = id ?: ""
        }
    }

    override suspend fun getConversationIdForFeedbackShown(context: Context): String? {
        val preferencesKey = stringPreferencesKey(FEEDBACK_SHOWN_ON_LEAVE_MEETING)
        return context.dataStore.data.firstOrNull()?.run {
            val result = get(preferencesKey)
            // This return leaves the whole function, so both a missing entry and an empty string
            // come back as null.
            return if (TextUtils.isEmpty(result)) null else result
        }
    }

}
