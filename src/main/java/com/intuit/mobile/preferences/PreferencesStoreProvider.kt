/*
 * Defines the storage contract that PreferencesStore delegates to, where each operation takes a
 * realm naming a group of keys; most operations default realm to null, but clear requires a
 * non-null realm.
 */
package com.intuit.mobile.preferences

interface PreferencesStoreProvider {

    fun <T> putValue(
        realm: String? = null,
        key: String,
        data: T)

     fun getString(realm:String? = null, key: String, defaultValue: String? = null): String?

     fun getInt(realm:String? = null, key: String, defaultValue: Int? = null): Int?

     fun getLong(realm:String? = null, key: String, defaultValue: Long? = null): Long?

     fun getBoolean(realm:String? = null, key: String, defaultValue: Boolean? = null): Boolean?

     fun getFloat(realm:String? = null, key: String, defaultValue: Float? = null): Float?

     fun hasValue(realm:String? = null, key: String): Boolean

     fun removeValue(realm: String?, key: String)

     fun clear(realm: String)
}
