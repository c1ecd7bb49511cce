package com.intuit.turbotaxuniversal.g11n.di

import com.intuit.turbotax.platform.preferences.PreferencesStore
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import dagger.Module
import dagger.Provides

@Module
class G11nModule {
    @Provides
    fun providesGlobalizationPreferencesStore(): PreferencesStoreInterface {
        // Every injection of PreferencesStoreInterface through this module gets the store named
        // "G11n", keeping these flags in their own namespace.
        return PreferencesStore.get("G11n")
    }
}
