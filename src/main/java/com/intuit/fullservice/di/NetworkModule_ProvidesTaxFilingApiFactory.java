/*
 * Supplies a TaxFilingApi. On every get() call it resolves an ApiFactory and asks the module to
 * build the API, then null-checks the result.
 */
package com.intuit.fullservice.di;

import com.intuit.fullservice.data.network.ApiFactory;
import com.intuit.fullservice.data.network.api.TaxFilingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesTaxFilingApiFactory implements Factory<TaxFilingApi> {
  private final NetworkModule module;

  /**
   * Queried per get() call, so each call may see a different ApiFactory if the provider is
   * unscoped.
   */
  private final Provider<ApiFactory> apiFactoryProvider;

  public NetworkModule_ProvidesTaxFilingApiFactory(NetworkModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public TaxFilingApi get() {
    return providesTaxFilingApi(module, apiFactoryProvider.get());
  }

  public static NetworkModule_ProvidesTaxFilingApiFactory create(NetworkModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    return new NetworkModule_ProvidesTaxFilingApiFactory(module, apiFactoryProvider);
  }

  public static TaxFilingApi providesTaxFilingApi(NetworkModule module, ApiFactory apiFactory) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.providesTaxFilingApi(apiFactory));
  }
}
