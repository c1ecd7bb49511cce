package com.intuit.turbotaxuniversal.g11n.di

import com.intuit.turbotaxuniversal.dagger.qualifiers.GlobalizationPreferenceStore
import com.intuit.turbotax.platform.preferences.PreferencesStore
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import dagger.Module
import dagger.Provides

@Module
class G11nModule {
    @Provides
    @GlobalizationPreferenceStore
    fun providesGlobalizationPreferencesStore(): PreferencesStoreInterface {
        // The store named "G11n" keeps these flags in their own namespace.
        return PreferencesStore.get("G11n")
    }
}
