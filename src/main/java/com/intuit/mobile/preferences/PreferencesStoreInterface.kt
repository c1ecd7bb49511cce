package com.intuit.mobile.preferences

/**
 * Named preferences of one realm (see [PreferencesStore.get]). A getter returns the stored value of
 * the key, or defaultValue when the key has no value.
 */
interface PreferencesStoreInterface {
    fun <T> putValue(key: String, data: T)
    fun getString(key: String, defaultValue: String? = null): String?
    fun getInt(key: String, defaultValue: Int? = null): Int?
    fun getLong(key: String, defaultValue: Long? = null): Long?
    fun getBoolean(key: String, defaultValue: Boolean? = null): Boolean?
    fun getFloat(key: String, defaultValue: Float? = null): Float?
    fun hasValue(key: String): Boolean
    fun removeValue(key: String)

    /**
     * Removes every key of this store's realm.
     */
    fun clear()
}
