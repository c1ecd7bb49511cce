/*
 * Stores and reads customer auth id strings in a Preferences DataStore, with one entry for each
 * caller-supplied key suffix. Callers get the shared instance from getInstance and pass a Context
 * on every call, because the store hangs off the Context extension above.
 */
package com.intuit.smartlook.foundation.preferences.configuration

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.firstOrNull
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.intuit.smartlook.foundation.preferences.utils.PREFERENCE_SMARTLOOK_CONFIGURATION

/** Preferences DataStore of the "PREFERENCE_SMARTLOOK_CONFIGURATION" file, one per process. */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = PREFERENCE_SMARTLOOK_CONFIGURATION)

class ConfigurationPreferences : IConfigurationPreferences {

    companion object {
        private var sInstance: IConfigurationPreferences? = null

        /**
         * Double-checked lazy creation: the outer check skips the lock once an instance exists,
         * and the inner check stops two threads that both saw null from each creating one.
         */
        fun getInstance(): IConfigurationPreferences {
            if (sInstance == null) {
                synchronized(this) {
                    if (sInstance == null) {
                        sInstance = ConfigurationPreferences()
                    }
                }
            }
            return sInstance!!
        }
    }

    override suspend fun setCustomerAuthId(context: Context, authId: String, key: String) {
        // The suffix is appended directly, so key "42" maps to the entry
        // "smartlook_customer_auth_id42"; the setter and getter must build the same name.
        val preferencesKey = stringPreferencesKey("smartlook_customer_auth_id$key")
        context.dataStore.edit { settings ->
            settings[preferencesKey] = authId
        }
    }

    override suspend fun getCustomerAuthId(context: Context, key: String): String? {
        val preferencesKey = stringPreferencesKey("smartlook_customer_auth_id$key")
        // Reads only the first snapshot of the store and yields null when this entry was never
        // written.
        return context.dataStore.data.firstOrNull()?.run { get(preferencesKey) }
    }

}
