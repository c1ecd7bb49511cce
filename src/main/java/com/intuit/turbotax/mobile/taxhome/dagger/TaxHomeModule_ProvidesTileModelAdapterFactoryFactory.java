/*
 * Builds the TaxHomeModelAdapterFactory from the tax home configuration and the TaxHomeStore by
 * resolving both providers on each get call and passing them to the module's
 * providesTileModelAdapterFactory. The static helper makes the call and rejects a null result. The
 * factory holds only the module and the two providers.
 */
package com.intuit.turbotax.mobile.taxhome.dagger;

import com.intuit.turbotax.mobile.taxhome.repository.TaxHomeModelAdapterFactory;
import com.intuit.turbotax.mobile.taxhome.repository.TaxHomeStore;
import com.intuit.turbotax.platform.config.feature.interfaces.TaxHomeConfigInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TaxHomeModule_ProvidesTileModelAdapterFactoryFactory implements Factory<TaxHomeModelAdapterFactory> {
    private final TaxHomeModule module;
    private final Provider<TaxHomeConfigInterface> taxHomeConfigurationProvider;
    private final Provider<TaxHomeStore> taxHomeStoreProvider;

    public TaxHomeModule_ProvidesTileModelAdapterFactoryFactory(TaxHomeModule module,
            Provider<TaxHomeConfigInterface> taxHomeConfigurationProvider,
            Provider<TaxHomeStore> taxHomeStoreProvider) {
        this.module = module;
        this.taxHomeConfigurationProvider = taxHomeConfigurationProvider;
        this.taxHomeStoreProvider = taxHomeStoreProvider;
    }

    @Override
    public TaxHomeModelAdapterFactory get() {
        // The configuration is resolved before the store because arguments are evaluated left to
        // right. Both are resolved eagerly, unlike the services that the repository factories pass
        // on as providers.
        return providesTileModelAdapterFactory(module, taxHomeConfigurationProvider.get(), taxHomeStoreProvider.get());
    }

    public static TaxHomeModule_ProvidesTileModelAdapterFactoryFactory create(TaxHomeModule module,
            Provider<TaxHomeConfigInterface> taxHomeConfigurationProvider,
            Provider<TaxHomeStore> taxHomeStoreProvider) {
        return new TaxHomeModule_ProvidesTileModelAdapterFactoryFactory(module, taxHomeConfigurationProvider, taxHomeStoreProvider);
    }

    public static TaxHomeModelAdapterFactory providesTileModelAdapterFactory(TaxHomeModule instance,
            TaxHomeConfigInterface taxHomeConfiguration, TaxHomeStore taxHomeStore) {
        // A null from the module method becomes a NullPointerException here, so no caller receives
        // a null adapter factory.
        return Preconditions.checkNotNullFromProvides(instance.providesTileModelAdapterFactory(taxHomeConfiguration, taxHomeStore));
    }
}
