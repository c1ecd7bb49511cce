/*
 * Keeps values in an in-memory map keyed by the bare key with no realm. Each typed getter uses a
 * safe cast, so it returns the default both when the key is absent and when the stored value has
 * another type.
 */
package com.intuit.turbotax.platform.preferences

/**
 * In-memory store for mocking in unit tests.
 */
class TestPreferencesStore : PreferencesStoreInterface {

    private val cache: MutableMap<String, Any> = mutableMapOf()

    override fun <T> putValue(key: String, data: T) {
        // The map holds non-null Any values, so a null data throws NullPointerException here.
        cache[key] = data!!
    }

    override fun hasValue(key: String): Boolean {
        return cache.containsKey(key)
    }

    override fun removeValue(key: String) {
        cache.remove(key)
    }

    override fun clear() {
        cache.clear()
    }

    override fun getString(key: String, defaultValue: String?): String? {
        // For example, after putValue("n", 5), getString("n", "x") returns "x" because the Int
        // fails the String cast.
        return cache[key] as? String ?: defaultValue
    }

    override fun getInt(key: String, defaultValue: Int?): Int? {
        return cache[key] as? Int ?: defaultValue
    }

    override fun getLong(key: String, defaultValue: Long?): Long? {
        return cache[key] as? Long ?: defaultValue
    }

    override fun getBoolean(key: String, defaultValue: Boolean?): Boolean? {
        return cache[key] as? Boolean ?: defaultValue
    }

    override fun getFloat(key: String, defaultValue: Float?): Float? {
        return cache[key] as? Float ?: defaultValue
    }
}
