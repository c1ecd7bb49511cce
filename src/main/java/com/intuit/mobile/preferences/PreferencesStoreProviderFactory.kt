package com.intuit.mobile.preferences

import android.content.Context

/**
 * Convenience factory for getting a new [PreferencesStoreProvider] via specific implementations
 */
object PreferencesStoreProviderFactory {

    /**
     * Each call builds a new provider; instances sharing a filename read and write the same
     * preferences file.
     */
    @JvmStatic
    fun sharedPreferencesStoreProvider(context: Context, filename: String): SharedPreferencesStoreProvider {
        return SharedPreferencesStoreProvider(context, filename)
    }
}
