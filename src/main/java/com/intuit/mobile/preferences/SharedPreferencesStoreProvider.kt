/*
 * Stores typed values in one Android SharedPreferences file, which is opened by name in private
 * mode on every call, and prefixes each key with its realm and a dot. Writes go through an editor
 * that is applied once at the end. Reads check presence first, so missing keys yield null, and
 * clearing a realm walks every stored entry and removes the prefixed ones.
 */
package com.intuit.mobile.preferences

import android.content.Context

class SharedPreferencesStoreProvider(private val context: Context, private val filename: String) :
    PreferencesStoreProvider {
    override fun <T> putValue(realm: String?, key: String, data: T) {
        val editor = context.getSharedPreferences(filename, Context.MODE_PRIVATE).edit()

        // Only String, Int, Long, Boolean and Float are accepted; anything else, including null
        // data, throws before apply, so nothing is written. For example, putValue("user", "id", 5)
        // stores Int 5 under "user.id".
        when (data) {
            is String -> {
                editor.putString(getRealmKey(realm, key), data)
            }
            is Int -> {
                editor.putInt(getRealmKey(realm, key), data)
            }
            is Long -> {
                editor.putLong(getRealmKey(realm, key), data)
            }
            is Boolean -> {
                editor.putBoolean(getRealmKey(realm, key), data)
            }
            is Float -> {
                editor.putFloat(getRealmKey(realm, key), data)
            }
            else -> {
                throw UnsupportedOperationException()
            }
        }

        // apply updates the in-memory copy at once and writes the file in the background, so a
        // later read in this process already sees the value.
        editor.apply()
    }

    override fun getString(realm: String?, key: String, defaultValue: String?): String? {
        val sharedPreferences = context.getSharedPreferences(filename, Context.MODE_PRIVATE)
        val realmKey = getRealmKey(realm, key)

        // An absent key returns null whatever defaultValue is; the default reaches the platform
        // getter only when the key exists.
        return if (sharedPreferences.contains(realmKey)) {
            sharedPreferences.getString(realmKey, defaultValue)
        } else null
    }

    override fun getInt(realm: String?, key: String, defaultValue: Int?): Int? {
        val sharedPreferences = context.getSharedPreferences(filename, Context.MODE_PRIVATE)
        val realmKey = getRealmKey(realm, key)

        return if (sharedPreferences.contains(realmKey)) {
            // A null default becomes 0 because getInt needs a non-null Int; if the key holds a
            // value of another type, the platform getter throws ClassCastException.
            sharedPreferences.getInt(realmKey, defaultValue ?: 0)
        } else null
    }

    override fun getLong(realm: String?, key: String, defaultValue: Long?): Long? {
        val sharedPreferences = context.getSharedPreferences(filename, Context.MODE_PRIVATE)
        val realmKey = getRealmKey(realm, key)

        return if (sharedPreferences.contains(realmKey)) {
            sharedPreferences.getLong(realmKey, defaultValue ?: 0)
        } else null
    }

    override fun getBoolean(realm: String?, key: String, defaultValue: Boolean?): Boolean? {
        val sharedPreferences = context.getSharedPreferences(filename, Context.MODE_PRIVATE)
        val realmKey = getRealmKey(realm, key)

        return if (sharedPreferences.contains(realmKey)) {
            sharedPreferences.getBoolean(realmKey, defaultValue ?: false)
        } else null
    }

    override fun getFloat(realm: String?, key: String, defaultValue: Float?): Float? {
        val sharedPreferences = context.getSharedPreferences(filename, Context.MODE_PRIVATE)
        val realmKey = getRealmKey(realm, key)

        return if (sharedPreferences.contains(realmKey)) {
            sharedPreferences.getFloat(realmKey, defaultValue ?: 0F)
        } else null
    }

    override fun hasValue(realm: String?, key: String): Boolean {
        return context.getSharedPreferences(filename, Context.MODE_PRIVATE).contains(
            getRealmKey(realm, key)
        )
    }

    override fun removeValue(realm: String?, key: String) {
        val editor = context.getSharedPreferences(filename, Context.MODE_PRIVATE).edit()

        editor.remove(getRealmKey(realm, key))

        editor.apply()
    }

    override fun clear(realm: String) {
        val sharedPreferences = context.getSharedPreferences(filename, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()

        // Iterates the entries from all while queuing removals on the editor, then applies once;
        // with realm "a", "a.x" is removed but "ab.x" is kept.
        sharedPreferences.all.iterator().forEach {
            if (it.key.startsWith("${realm}.")) {
                editor.remove(it.key)
            }
        }

        editor.apply()
    }

    private fun getRealmKey(realm: String?, key: String): String {
        // A null realm renders as the text "null", so realm null and key "k" give "null.k".
        return "${realm}.${key}"
    }
}
