/*
 * Persists values in one private SharedPreferences file, named by filename, and flattens realm and
 * key into a single "realm.key" entry. Each method fetches the file again through
 * getSharedPreferences. The getters check contains first, so a missing key returns the caller's
 * nullable default rather than a typed zero. Writes, removals and clears all go through an editor
 * finished with apply.
 */
package com.intuit.turbotax.platform.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * PreferenceStoreProvider Implementation leveraging Android SharedPreferences. See PreferencesStoreProvider for
 * more documentation.
 */
class SharedPreferencesStoreProvider(private val context: Context, private val filename: String) :
    PreferencesStoreProvider {

    override fun <T> putValue(realm: String?, key: String, data: T) {
        val editor: SharedPreferences.Editor = context.getSharedPreferences(filename, Context.MODE_PRIVATE).edit()

        // Chooses the typed editor call from the runtime type; a Double or a null, for example,
        // reaches the else branch and throws before apply, so nothing is written.
        when (data) {
            is String -> editor.putString(getRealmKey(realm, key), data)
            is Int -> editor.putInt(getRealmKey(realm, key), data)
            is Long -> editor.putLong(getRealmKey(realm, key), data)
            is Boolean -> editor.putBoolean(getRealmKey(realm, key), data)
            is Float -> editor.putFloat(getRealmKey(realm, key), data)
            else -> throw UnsupportedOperationException()
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // no success or failure is reported here.
        editor.apply()
    }

    /**
     * For realm "tax" and key "year" this gives "tax.year"; a null realm is rendered by the
     * template as "null.year".
     */
    private fun getRealmKey(realm: String?, key: String) = "$realm.$key"

    override fun getString(realm: String?, key: String, defaultValue: String?): String? {
        val sharedPreferences = context.getSharedPreferences(filename, Context.MODE_PRIVATE)
        val realmKey = getRealmKey(realm, key)
        // The contains check lets a missing key return a null default, which the primitive
        // SharedPreferences getters cannot accept.
        if (sharedPreferences.contains(realmKey)) {
            return sharedPreferences.getString(realmKey, defaultValue)
        }
        return defaultValue
    }

    override fun getInt(realm: String?, key: String, defaultValue: Int?): Int? {
        val sharedPreferences = context.getSharedPreferences(filename, Context.MODE_PRIVATE)
        val realmKey = getRealmKey(realm, key)
        if (sharedPreferences.contains(realmKey)) {
            // The fallback 0 is only a placeholder because the key is known to exist; if the
            // stored value is not an Int, SharedPreferences throws ClassCastException.
            return sharedPreferences.getInt(realmKey, defaultValue ?: 0)
        }
        return defaultValue
    }

    override fun getLong(realm: String?, key: String, defaultValue: Long?): Long? {
        val sharedPreferences = context.getSharedPreferences(filename, Context.MODE_PRIVATE)
        val realmKey = getRealmKey(realm, key)
        if (sharedPreferences.contains(realmKey)) {
            return sharedPreferences.getLong(realmKey, defaultValue ?: 0L)
        }
        return defaultValue
    }

    override fun getBoolean(realm: String?, key: String, defaultValue: Boolean?): Boolean? {
        val sharedPreferences = context.getSharedPreferences(filename, Context.MODE_PRIVATE)
        val realmKey = getRealmKey(realm, key)
        if (sharedPreferences.contains(realmKey)) {
            return sharedPreferences.getBoolean(realmKey, defaultValue ?: false)
        }
        return defaultValue
    }

    override fun getFloat(realm: String?, key: String, defaultValue: Float?): Float? {
        val sharedPreferences = context.getSharedPreferences(filename, Context.MODE_PRIVATE)
        val realmKey = getRealmKey(realm, key)
        if (sharedPreferences.contains(realmKey)) {
            return sharedPreferences.getFloat(realmKey, defaultValue ?: 0.0f)
        }
        return defaultValue
    }

    override fun hasValue(realm: String?, key: String): Boolean =
        context.getSharedPreferences(filename, Context.MODE_PRIVATE).contains(getRealmKey(realm, key))

    override fun removeValue(realm: String?, key: String) {
        val editor: SharedPreferences.Editor = context.getSharedPreferences(filename, Context.MODE_PRIVATE).edit()
        editor.remove(getRealmKey(realm, key))
        editor.apply()
    }

    override fun clear(realm: String) {
        val sharedPreferences = context.getSharedPreferences(filename, Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        // getAll returns a snapshot, so the removals collected on the editor do not disturb this
        // iteration and take effect together at apply.
        val preferences = sharedPreferences.all
        for (entry in preferences.entries) {
            val prefKey = entry.key
            // match the "realm." prefix built by getRealmKey so realms sharing a prefix are left alone
            if (prefKey.startsWith("$realm.")) {
                editor.remove(entry.key)
            }
        }
        editor.apply()
    }
}
