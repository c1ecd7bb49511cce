/*
 * Keeps notification data in one Preferences DataStore tied to the Context: a formatted payload
 * under a fixed key, and a status string under each channel id. Callers get the shared instance
 * from getInstance and pass a Context to each suspend call, which either edits the store or reads
 * its first snapshot.
 */
package com.intuit.smartlook.foundation.preferences.notification

import android.content.Context

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey as stringKey

import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.foundation.extensions.convertToMap
import com.intuit.smartlook.foundation.extensions.formatForMap

import kotlinx.coroutines.flow.firstOrNull
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.intuit.smartlook.foundation.preferences.utils.PREFERENCE_NOTIFICATION

/** Preferences DataStore of the "PREFERENCE_NOTIFICATION" file, one per process. */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = PREFERENCE_NOTIFICATION)

/**
 * Persists data used in notification feature.
 */
internal class NotificationPreferences private constructor() : INotificationPreferences {

    companion object {

        private var sInstance: INotificationPreferences? = null

        /**
         * Get the default instance.
         *
         * @return default instance for use.
         */
        fun getInstance(): INotificationPreferences {
            // Checks once without the lock so later calls skip synchronization, then checks again
            // inside the lock so threads racing past the first check create only one object.
            if (sInstance == null) {
                synchronized(this) {
                    if (sInstance == null) {
                        sInstance = NotificationPreferences()
                    }
                }
            }
            return sInstance!!
        }

        /**
         * The next getInstance call builds a new object, but stored values remain, because the
         * DataStore belongs to the Context and not to this instance.
         */
        fun clearInstance() {
            sInstance = null
        }

        private val TAG = NotificationPreferences::class.java.name
    }

    /**
     * Store Smartlook payload string
     */
    override suspend fun setNotificationData(context: Context, payload: String?) {
        // A null payload is written as an empty string instead of removing the key.
        val formattedPayload = payload?.formatForMap() ?: ""
        ConsoleLogUtil.log(TAG, "setNotificationData : $formattedPayload")
        val NOTIFICATION_PAYLOAD_SHARED_PREF_KEY = stringKey("smartlook_notification_payload")
        context.dataStore.edit { prefs ->
            prefs[NOTIFICATION_PAYLOAD_SHARED_PREF_KEY] = formattedPayload
        }
    }

    /**
     * Retrieve Smartlook payload string
     */
    override suspend fun getNotificationData(context: Context): Map<String, String> {
        val NOTIFICATION_PAYLOAD_SHARED_PREF_KEY = stringKey("smartlook_notification_payload")
        // Reads a single snapshot; if the key is absent or the flow ends without emitting, an
        // empty map is returned.
        return context.dataStore.data.firstOrNull()
            ?.get(NOTIFICATION_PAYLOAD_SHARED_PREF_KEY)
            ?.convertToMap() ?: mutableMapOf()
    }

    override suspend fun getNotificationChannelStatus(context: Context, channelId: String): String? {
        // The channel id itself is the key name, in the same store as the payload key, so each
        // distinct id gets its own entry.
        val key = stringKey(channelId)
        return context.dataStore.data.firstOrNull()?.get(key)
    }

    override suspend fun setNotificationChannelStatus(context: Context, channelId: String, channelStatus: String) {
        val key = stringKey(channelId)
        context.dataStore.edit { prefs ->
            prefs[key] = channelStatus
        }
    }
}
