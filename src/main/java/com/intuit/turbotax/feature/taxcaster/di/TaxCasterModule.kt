/*
 * Supplies the "TaxCaster" preferences store under the TaxCasterPreferencesStore qualifier.
 */
package com.intuit.turbotax.feature.taxcaster.di

import com.intuit.turbotax.platform.preferences.PreferencesStore
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface

import dagger.Module
import dagger.Provides

/**
 * Dependency Injection module for TaxCaster feature.
 *
 */
@Module
class TaxCasterModule {

    /**
     * The "TaxCaster" store.
     */
    @Provides
    @TaxCasterPreferencesStore
    fun providesTaxCasterPreferencesStore(): PreferencesStoreInterface {
        // With no scope annotation, Dagger calls this on every injection, so whether instances are
        // shared depends on PreferencesStore.get.
        return PreferencesStore.get("TaxCaster")
    }

}
