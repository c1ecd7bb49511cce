/*
 * Scopes a shared PreferencesStoreProvider to one realm: each PreferencesStore forwards every
 * read, write, presence check, removal and clear to its provider, adding its own realm as the
 * first argument. The companion keeps one store per realm name, so repeated get calls for the same
 * realm return the same instance.
 */
package com.intuit.mobile.preferences

class PreferencesStore(private val realm: String, private val storeProvider: PreferencesStoreProvider) :
    PreferencesStoreInterface {


    override fun <T> putValue(key: String, data: T) {
        storeProvider.putValue(realm, key, data)
    }

    override fun getInt(key: String, defaultValue: Int?): Int? {
        return storeProvider.getInt(realm, key, defaultValue)
    }

    override fun getString(key: String, defaultValue: String?): String? {
        return storeProvider.getString(realm, key, defaultValue)
    }

    override fun getLong(key: String, defaultValue: Long?): Long? {
        return storeProvider.getLong(realm, key, defaultValue)
    }

    override fun getBoolean(key: String, defaultValue: Boolean?): Boolean? {
        return storeProvider.getBoolean(realm, key, defaultValue)
    }

    override fun getFloat(key: String, defaultValue: Float?): Float? {
        return storeProvider.getFloat(realm, key, defaultValue)
    }

    override fun hasValue(key: String): Boolean {
        return storeProvider.hasValue(realm, key)
    }

    override fun removeValue(key: String) {
        storeProvider.removeValue(realm, key)
    }

    override fun clear() {
        // Passes this store's realm so the provider can limit clearing to that realm's keys.
        return storeProvider.clear(realm)
    }


    companion object {
        private val preferenceStores = mutableMapOf<String, PreferencesStoreInterface>()
        @JvmStatic
        lateinit var storeProvider: PreferencesStoreProvider

        /**
         * If a store for the realm is already cached, it is returned and the provider argument is
         * ignored. Omitting the provider reads storeProvider, which must be set first, or the
         * lateinit access throws.
         */
        fun get(realm: String, provider: PreferencesStoreProvider = storeProvider): PreferencesStoreInterface {
            return preferenceStores[realm] ?: PreferencesStore(realm, provider).also {
                preferenceStores[realm] = it
            }
        }
    }
}
