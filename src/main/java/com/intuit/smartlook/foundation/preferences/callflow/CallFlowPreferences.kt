/*
 * Stores the VoIP incoming-call switch as one boolean in a Preferences DataStore, reached through
 * a lazily created shared instance. A write suspends until the edit is saved, and a read takes the
 * first snapshot the store emits.
 */
package com.intuit.smartlook.foundation.preferences.callflow

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.intuit.smartlook.foundation.preferences.utils.PREFERENCE_VOIP_INCOMING_CALL

/** Preferences DataStore of the "PREFERENCE_VOIP_INCOMING_CALL" file, one per process. */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = PREFERENCE_VOIP_INCOMING_CALL)

class CallFlowPreferences : IVoipCallPreferences {

    companion object {
        private var sInstance : IVoipCallPreferences? = null
        private val TAG = CallFlowPreferences::class.java.name

        /**
         * Double-checked creation: the lock is taken only while no instance exists yet.
         */
        fun getInstance():IVoipCallPreferences {
            if (sInstance == null) {
                synchronized(this) {
                    if (sInstance == null) {
                        sInstance = CallFlowPreferences()
                    }
                }
            }
            return sInstance!!
        }

        /**
         * After clearing, the next getInstance call builds a new object; stored values stay in the
         * DataStore.
         */
        fun clearInstance() {
            sInstance = null
        }
    }

    override suspend fun setVoipIncomingCallEnabled(context: Context, flag: Boolean) {
        // The reader uses this same key name, so both must change together.
        val key = booleanPreferencesKey("smartlook_voip_incoming_call")
        context.dataStore.edit {
            it[key] = flag
        }
    }

    override suspend fun isVoipIncomeCallCallEnabled(context: Context?): Boolean {
        val key = booleanPreferencesKey("smartlook_voip_incoming_call")
        // Defaults to enabled: a null context or a key that was never written both yield true.
        return context?.dataStore?.data?.first()?.get(key) ?: true
    }
}
