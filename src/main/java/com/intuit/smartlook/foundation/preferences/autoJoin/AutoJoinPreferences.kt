/*
 * Persists meeting auto-rejoin state in a Preferences DataStore: two on/off flags, a cache expiry
 * time, and a JSON-serialized AutoJoinData record tied to a customer auth id kept in
 * ConfigurationPreferences. Callers reach it through a lazily built singleton and pass a Context
 * on each call, because the DataStore is a Context extension. Saving rejoin data writes the auth
 * id first and then the JSON. Reading compares the stored auth id with the caller's and wipes the
 * data on a mismatch. Getters taking a nullable Context fall back to false or the default expiry
 * when the Context is null or the key is absent.
 */
package com.intuit.smartlook.foundation.preferences.autoJoin

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.intuit.smartlook.foundation.model.AutoJoinData
import com.intuit.smartlook.foundation.preferences.configuration.ConfigurationPreferences
import com.intuit.smartlook.foundation.preferences.configuration.IConfigurationPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.intuit.smartlook.foundation.preferences.utils.PREFERENCE_MEETING_AUTO_JOIN

/** Preferences DataStore of the "PREFERENCE_MEETING_AUTO_JOIN" file, one per process. */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = PREFERENCE_MEETING_AUTO_JOIN)

class AutoJoinPreferences private constructor(): IAutoJoinPreferences {
    companion object {
        private const val PREF_KEY_AUTO_JOIN_SCREENSHARE_ENABLED = "smartlook_auto_rejoin_screenshare"
        private const val PREF_KEY_AUTO_JOIN_MEETING_ENABLED = "smartlook_auto_rejoin_meeting"
        private const val PREF_KEY_AUTO_JOIN_DATA = "smartlook_data_for_auto_rejoin"
        private const val PREF_KEY_AUTO_JOIN_EXPIRY_TIME = "smartlook_auto_rejoin_expiry_time"
        // Feature name under which the customer auth id for auto-join is stored
        private const val AUTO_JOIN_AUTH_ID_FEATURE = "smartlook_meeting_auto_join"
        /**
         * 1000 ms * 60 * 60 * 10 = 36,000,000 ms, used when no expiry has been stored.
         */
        private const val DEFAULT_EXPIRY_TIME = 1000L * 60 * 60 * 10 // 10 hrs

        /**
         * clearInstance sets this back to null so the next getInstance builds a new object, while
         * the DataStore file stays the same.
         */
        private var sInstance: IAutoJoinPreferences? = null

        /**
         * The outer check skips locking once the instance exists; the inner check stops two
         * threads that both passed the outer check from each creating one.
         */
        fun getInstance(): IAutoJoinPreferences {
            if (sInstance == null) {
                synchronized(AutoJoinPreferences) {
                    if (sInstance == null) {
                        sInstance = AutoJoinPreferences()
                    }
                }
            }
            return sInstance!!
        }

        fun clearInstance() {
            sInstance = null
        }
    }

    // Lazy, so ConfigurationPreferences.getInstance runs only on the first auth-id read or write.
    private val mConfigurationPreferences: IConfigurationPreferences by lazy {
        ConfigurationPreferences.getInstance()
    }

    // Clears by storing an empty auth id and an empty JSON string rather than removing the keys.
    override suspend fun resetDataForAutoRejoin(context: Context) {
        setDataForAutoRejoin(context, "", null)
    }

    override suspend fun setDataForAutoRejoin(context: Context, authId: String, autoJoinData: AutoJoinData?) {
        mConfigurationPreferences.setCustomerAuthId(context, authId, AUTO_JOIN_AUTH_ID_FEATURE)
        val preferencesKey = stringPreferencesKey(PREF_KEY_AUTO_JOIN_DATA)
        // Null data is stored as an empty string, which Gson.fromJson turns back into null when
        // read.
        context.dataStore.edit { settings ->
            settings[preferencesKey] = autoJoinData?.let { Gson().toJson(it) } ?: ""
        }
    }

    override suspend fun getDataForAutoRejoin(context: Context, authId: String): AutoJoinData? {
        val existingAuthId = mConfigurationPreferences.getCustomerAuthId(context, AUTO_JOIN_AUTH_ID_FEATURE)

        // An empty stored id means no owner, so any caller gets the data. For example, stored "A"
        // and asked for "B" resets the data and returns null, while stored "" returns the JSON to
        // "B".
        if (existingAuthId != "" && existingAuthId != authId) {
            resetDataForAutoRejoin(context)
            return null
        } else {
            val key = stringPreferencesKey(PREF_KEY_AUTO_JOIN_DATA)
            // Takes a single snapshot of the store; a missing key leaves autoJoinData null and the
            // method returns null.
            val preferences = context.dataStore.data.firstOrNull()
            val autoJoinData = preferences?.get(key)
            return autoJoinData?.let { Gson().fromJson(it, AutoJoinData::class.java) }
        }
    }

    override suspend fun setAutoRejoinMeetingEnabled(context: Context, flag: Boolean) {
        val preferencesKey = booleanPreferencesKey(PREF_KEY_AUTO_JOIN_MEETING_ENABLED)
        context.dataStore.edit { settings ->
            settings[preferencesKey] = flag
        }
    }

    override suspend fun setAutoRejoinScreenshareEnabled(context: Context, flag: Boolean) {
        val preferencesKey = booleanPreferencesKey(PREF_KEY_AUTO_JOIN_SCREENSHARE_ENABLED)
        context.dataStore.edit { settings ->
            settings[preferencesKey] = flag
        }
    }

    override suspend fun setAutoRejoinDataCacheExpiryTime(context: Context, expiryTime: Long) {
        val preferencesKey = longPreferencesKey(PREF_KEY_AUTO_JOIN_EXPIRY_TIME)
        context.dataStore.edit { settings ->
            settings[preferencesKey] = expiryTime
        }
    }

    // Returns false both for a null Context and for a flag never written.
    override suspend fun isAutoRejoinMeetingEnabled(context: Context?): Boolean {
        val key = booleanPreferencesKey(PREF_KEY_AUTO_JOIN_MEETING_ENABLED)
        return context?.run {
            this.dataStore.data.first()[key] ?: false
        } ?: false
    }

    override suspend fun isAutoRejoinScreenshareEnabled(context: Context?): Boolean {
        val key = booleanPreferencesKey(PREF_KEY_AUTO_JOIN_SCREENSHARE_ENABLED)
        return context?.run {
            this.dataStore.data.first()[key] ?: false
        } ?: false
    }

    // Same fallback pattern as the flags, but it yields DEFAULT_EXPIRY_TIME instead of false.
    override suspend fun getAutoRejoinDataCacheExpiryTime(context: Context?): Long {
        val key = longPreferencesKey(PREF_KEY_AUTO_JOIN_EXPIRY_TIME)
        return context?.run {
            this.dataStore.data.first()[key] ?: DEFAULT_EXPIRY_TIME
        } ?: DEFAULT_EXPIRY_TIME
    }

}
