/*
 * Stores a per-user "welcome screen shown" flag in a Preferences DataStore, keyed by the pseudonym
 * id. A read takes the first emitted snapshot and returns false if there is no snapshot or no key.
 * A write only ever sets the flag to true and suspends until the edit is stored. Callers share one
 * lazily created instance.
 */
package com.intuit.chatactionbutton.configuration.preferences.welcome

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.firstOrNull

/**
 * Store of the per-user "welcome screen shown" flags.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "cab_welcome_screen")

internal class CABWelcomeScreenPreferences private constructor() : ICABWelcomeScreenPreferences {

    override suspend fun hasShownWelcomeScreenForThisUser(context: Context, pseudonymId: String): Boolean =
        context.dataStore.data.firstOrNull()?.get(booleanPreferencesKey(pseudonymId)) ?: false

    override suspend fun setHasShownWelcomeScreenForThisUser(context: Context, pseudonymId: String) {
        val prefKey = booleanPreferencesKey(pseudonymId)
        context.dataStore.edit { it[prefKey] = true }
    }

    companion object {
        private var sInstance: ICABWelcomeScreenPreferences? = null

        fun getInstance(): ICABWelcomeScreenPreferences =
            sInstance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                sInstance ?: CABWelcomeScreenPreferences().also { sInstance = it }
            }
    }
}
