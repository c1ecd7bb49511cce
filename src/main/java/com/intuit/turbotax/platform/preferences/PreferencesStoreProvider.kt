/*
 * Defines the backing store that PreferencesStore delegates to, where each operation takes the
 * realm that namespaces its key.
 */
package com.intuit.turbotax.platform.preferences

/**
 * Store mapped to PreferencesStoreInterface.
 *
 * Implementations should prefix the realm parameter when storing keys.
 * See SharedPreferencesStoreProvider.
 */
interface PreferencesStoreProvider {
    /**
     * Implementations may reject value types they cannot persist; SharedPreferencesStoreProvider
     * throws for anything other than String, Int, Long, Boolean or Float.
     */
    @Throws(UnsupportedOperationException::class)
    fun <T> putValue(realm: String? = null, key: String, data: T)
    fun removeValue(realm: String?, key: String)
    fun getString(realm: String? = null, key: String, defaultValue: String? = null): String?
    fun getInt(realm: String? = null, key: String, defaultValue: Int? = null): Int?
    fun getLong(realm: String? = null, key: String, defaultValue: Long? = null): Long?
    fun getBoolean(realm: String? = null, key: String, defaultValue: Boolean? = null): Boolean?
    fun getFloat(realm: String? = null, key: String, defaultValue: Float? = null): Float?
    fun hasValue(realm: String? = null, key: String): Boolean
    /**
     * Takes a non-null realm and is meant to drop every key stored under that realm.
     */
    fun clear(realm: String)
}
