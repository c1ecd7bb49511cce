/*
 * Supplies the PreferencesStoreInterface binding by calling the module's
 * providesTaxHomePreferencesStore, which takes no dependencies. get forwards to the static helper
 * on every call, so whether callers share one store depends on the module method, not on this
 * factory.
 */
package com.intuit.turbotax.mobile.taxhome.dagger;

import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class TaxHomeModule_ProvidesTaxHomePreferencesStoreFactory implements Factory<PreferencesStoreInterface> {
    private final TaxHomeModule module;

    public TaxHomeModule_ProvidesTaxHomePreferencesStoreFactory(TaxHomeModule module) {
        this.module = module;
    }

    @Override
    public PreferencesStoreInterface get() {
        return providesTaxHomePreferencesStore(module);
    }

    public static TaxHomeModule_ProvidesTaxHomePreferencesStoreFactory create(TaxHomeModule module) {
        return new TaxHomeModule_ProvidesTaxHomePreferencesStoreFactory(module);
    }

    public static PreferencesStoreInterface providesTaxHomePreferencesStore(TaxHomeModule instance) {
        // A null store from the module raises a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.providesTaxHomePreferencesStore());
    }
}
