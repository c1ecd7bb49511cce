/*
 * Caches one callback-confirmation record as JSON under a single key in a preferences DataStore.
 * Saving serializes the record with Gson and reports success through a callback, and reading
 * parses it back. A lookup returns the record only when its authID and realmId match the caller's
 * and it is under five minutes old; otherwise it returns null. An expired match clears the whole
 * store.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.datastore

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

import com.google.gson.Gson
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.CallBackConfirmationData

import java.io.IOException

import kotlinx.coroutines.flow.firstOrNull

/**
 * Top-level delegate, so the store is created once and shared by all CacheProvider instances.
 */
val Context.cachePreferencesDataStore: DataStore<Preferences> by preferencesDataStore(name = "preference_confirm_callback")

class CacheProvider(private val mContext: Context) {
    // 5 minutes
    private val cacheAliveTimeSecs = 300.0

    val preferenceDataStore: DataStore<Preferences> by lazy {
        mContext.cachePreferencesDataStore
    }

    suspend fun saveConfirmationCallbackData(
        callBackConfirmationData: CallBackConfirmationData?,
        onCompletion: (saved: Boolean) -> Unit
    ) {
        try {
            val stringKey = stringPreferencesKey("preference_confirm_callback")
            preferenceDataStore.edit { preferences ->
                var jsonString: String? = null
                if (callBackConfirmationData != null) {
                    jsonString = Gson().toJson(callBackConfirmationData)
                }
                // A null record is saved as an empty string rather than removing the key.
                preferences[stringKey] = jsonString ?: ""
            }
            // Reached only after edit has finished writing; any exception reports false instead.
            onCompletion(true)
        } catch (e: Exception) {
            onCompletion(false)
        }
    }

    suspend fun getConfirmationCallbackData(
        authId: String?,
        realmId: String?
    ): CallBackConfirmationData? {
        // Only IOException is caught; parse errors from getCachedData reach the caller.
        try {
            getCachedData()?.let { data ->
                if (data.authID == authId && data.realmId == realmId) {

                    // Expired when createdAt plus 300,000 ms is at or before now: a record created
                    // at 1,000,000 ms expires from 1,300,000 ms.
                    val timeExpired =
                        (data.createdAt.time + (cacheAliveTimeSecs * 1000)) <= System.currentTimeMillis()
                    return if (timeExpired) {
                        // Clears every preference in the store, not just this key.
                        discardPreferences {}
                        null
                    } else {
                        data
                    }
                }
            }
        } catch (e: IOException) {
            return null
        }

        return null
    }


    suspend fun getCachedData(): CallBackConfirmationData? {
        val cacheKey = stringPreferencesKey("preference_confirm_callback")
        val callBackDataJsonString: String? = preferenceDataStore.data.firstOrNull()?.get(cacheKey)
        return callBackDataJsonString?.let {
            Gson().fromJson(it, CallBackConfirmationData::class.java)
        }
    }

    suspend fun discardPreferences(onCompletion: (clear: Boolean) -> Unit) {
        try {
            preferenceDataStore.edit { preferences ->
                preferences.clear()
                onCompletion(true)
            }
        } catch (e: Exception) {
            onCompletion(false)
        }
    }
}
