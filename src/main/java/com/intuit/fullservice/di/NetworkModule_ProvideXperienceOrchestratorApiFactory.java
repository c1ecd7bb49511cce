/*
 * Supplies an XperienceOrchestratorApi. It resolves an ApiFactory on each get() call and passes it
 * to the module, which returns the API. The result is null-checked before being returned.
 */
package com.intuit.fullservice.di;

import com.intuit.fullservice.data.network.ApiFactory;
import com.intuit.fullservice.data.network.api.XperienceOrchestratorApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideXperienceOrchestratorApiFactory implements Factory<XperienceOrchestratorApi> {
  private final NetworkModule module;

  /**
   * Each get() call requests a fresh value from this provider. Any sharing of one ApiFactory comes
   * from the provider's own binding.
   */
  private final Provider<ApiFactory> apiFactoryProvider;

  public NetworkModule_ProvideXperienceOrchestratorApiFactory(NetworkModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public XperienceOrchestratorApi get() {
    return provideXperienceOrchestratorApi(module, apiFactoryProvider.get());
  }

  public static NetworkModule_ProvideXperienceOrchestratorApiFactory create(NetworkModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    return new NetworkModule_ProvideXperienceOrchestratorApiFactory(module, apiFactoryProvider);
  }

  public static XperienceOrchestratorApi provideXperienceOrchestratorApi(NetworkModule module,
      ApiFactory apiFactory) {
    // A null from the module becomes a NullPointerException, so the caller never receives a null
    // API.
    return Preconditions.checkNotNullFromProvides(module.provideXperienceOrchestratorApi(apiFactory));
  }
}
