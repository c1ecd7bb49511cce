/*
 * Stores boolean and string-set values in one preferences DataStore on the context, each under a
 * key prefixed with a realm id so realms stay apart. Readers build the scoped key, take the
 * store's current snapshot and return the value or null. Writers build the same key and set it in
 * an edit transaction. The realm defaults to the host sandbox's realm at call time.
 */
package com.intuit.genuxui.persistence.datastore

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.intuit.genuxui.GenUXUISandbox
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal object GenUXDataStore {
    private const val GEN_UX_PREFERENCES_DATA_STORE_NAME = "genUxPreferences"

    /**
     * The delegate gives one DataStore for this name, so every read and write here goes through
     * the same store.
     */
    private val Context.genUxDataStore by preferencesDataStore(name = GEN_UX_PREFERENCES_DATA_STORE_NAME)

    /**
     * The getter runs on each access, so a default argument gets the realm that is current when
     * the call is made.
     */
    private val realmId: String
        get() = GenUXUISandbox.hostAppSandBox.contextDelegate.realmInfo.realmId

    internal suspend fun Context.getBooleanPreference(realmID: String = realmId, booleanPreferenceKeyName: String): Boolean? {
        val preferenceKey = booleanPreferencesKey(createUserScopedKey(realmID, booleanPreferenceKeyName))
        // first() takes one snapshot and stops collecting, so this returns once instead of
        // following later changes; a missing key yields null.
        return genUxDataStore.data.map { preferences ->
            preferences[preferenceKey]
        }.first()
    }

    internal suspend fun Context.storeBooleanPreference(
        realmID: String = realmId,
        booleanPreferenceKeyName: String,
        data: Boolean
    ) {
        val key = createUserScopedKey(realmID, booleanPreferenceKeyName)
        // edit applies the change as one atomic transaction and suspends until it is written.
        genUxDataStore.edit { settings ->
            settings[booleanPreferencesKey(key)] = data
        }
    }

    /** Reads a realm-scoped flag of the current realm; null when it was never stored. */
    internal suspend fun getBooleanPreference(context: Context, key: String): Boolean? =
        context.getBooleanPreference(booleanPreferenceKeyName = key)

    /** Stores a realm-scoped flag for the current realm. */
    internal suspend fun storeBooleanPreference(context: Context, key: String, value: Boolean) =
        context.storeBooleanPreference(booleanPreferenceKeyName = key, data = value)

    internal suspend fun Context.getStringSetPreference(realmID: String = realmId, stringSetPreferenceKeyName: String): Set<String>? {
        val preferenceKey = stringSetPreferencesKey(createUserScopedKey(realmID, stringSetPreferenceKeyName))
        return genUxDataStore.data.map { preferences ->
            preferences[preferenceKey]
        }.first()
    }

    internal suspend fun Context.storeStringSetPreference(
        realmID: String = realmId,
        stringSetPreferenceKeyName: String,
        data: Set<String>
    ) {
        val key = createUserScopedKey(realmID, stringSetPreferenceKeyName)
        genUxDataStore.edit { settings ->
            settings[stringSetPreferencesKey(key)] = data
        }
    }

    // Prefixes the preference name with the realm so stored values are kept apart per realm.
    private fun createUserScopedKey(realmId: String, preferenceName: String) =
        "$realmId${`LiveLiterals$GenUXDataStoreKt`.`String$1$str$fun_createUserScopedKey$class_GenUXDataStore`()}$preferenceName"
}
