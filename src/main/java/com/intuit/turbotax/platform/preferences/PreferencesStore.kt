/*
 * Binds one realm name to a PreferencesStoreProvider and forwards every read, write, removal and
 * clear to that provider, passing the realm as the first argument. The companion's get operator
 * caches one instance per realm, so repeated lookups of a realm return the same object, and a
 * provider passed on a later call for an already cached realm is ignored. When get is called
 * without a provider, the default argument reads the companion's lateinit storeProvider, which
 * must be assigned first or Kotlin throws UninitializedPropertyAccessException.
 */
package com.intuit.turbotax.platform.preferences

/**
 * Implementation of PreferencesStoreInterface to store named preferences for different realms.
 * (Access the specific realm with get("myrealm").)
 */
class PreferencesStore(private val realm: String, private val storeProvider: PreferencesStoreProvider) :
    PreferencesStoreInterface {

    companion object {
        private val preferenceStores: MutableMap<String, PreferencesStoreInterface> = emptyMap<String, PreferencesStoreInterface>().toMutableMap()
        /**
         * JvmStatic exposes this default provider to Java callers as a static field of
         * PreferencesStore.
         */
        @JvmStatic
        lateinit var storeProvider: PreferencesStoreProvider

        operator fun get(
            realm: String,
            provider: PreferencesStoreProvider = PreferencesStore.storeProvider
        ): PreferencesStoreInterface {
            // Looks up the cache first, so get("a") twice returns the same instance and only the
            // first call's provider is kept for realm "a".
            var psi: PreferencesStoreInterface? = preferenceStores[realm]
            if (psi != null) {
                return psi
            } else {
                psi = PreferencesStore(realm, provider)
                preferenceStores[realm] = psi
                return psi
            }
        }
    }

    override fun <T> putValue(key: String, data: T) {
        // storeProvider here resolves to the constructor property, not the companion's, so each
        // instance keeps using the provider it was created with.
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
        storeProvider.clear(realm)
    }
}
