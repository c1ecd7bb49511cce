/*
 * Supplies an SRSPreviewApi by resolving an ApiFactory on each get() call and passing it to the
 * module's providesSrsApi method. A null result is refused.
 */
package com.intuit.fullservice.di;

import com.intuit.fullservice.data.network.ApiFactory;
import com.intuit.fullservice.data.network.api.SRSPreviewApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesSrsApiFactory implements Factory<SRSPreviewApi> {
  private final NetworkModule module;

  /**
   * Only read inside get(). The factory holds the provider, never a resolved ApiFactory.
   */
  private final Provider<ApiFactory> apiFactoryProvider;

  public NetworkModule_ProvidesSrsApiFactory(NetworkModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public SRSPreviewApi get() {
    return providesSrsApi(module, apiFactoryProvider.get());
  }

  public static NetworkModule_ProvidesSrsApiFactory create(NetworkModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    return new NetworkModule_ProvidesSrsApiFactory(module, apiFactoryProvider);
  }

  public static SRSPreviewApi providesSrsApi(NetworkModule module, ApiFactory apiFactory) {
    // A null SRSPreviewApi from the module makes this throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesSrsApi(apiFactory));
  }
}
