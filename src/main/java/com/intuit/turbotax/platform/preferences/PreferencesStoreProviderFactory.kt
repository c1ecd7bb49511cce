package com.intuit.turbotax.platform.preferences

import android.content.Context

/**
 * Convenience factory for getting a new [PreferencesStoreProvider] via specific implementations.
 */
object PreferencesStoreProviderFactory {

    /**
     * Each call builds a new provider; providers sharing a preferences name read and write the same file.
     */
    @JvmStatic
    fun sharedPreferencesStoreProvider(context: Context, preferencesName: String): PreferencesStoreProvider {
        return SharedPreferencesStoreProvider(context, preferencesName)
    }
}
