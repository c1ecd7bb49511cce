/*
 * Supplies a TritonApi from an ApiFactory resolved on each get() call. The module builds the API,
 * and a null result is refused.
 */
package com.intuit.fullservice.di;

import com.intuit.fullservice.data.network.ApiFactory;
import com.intuit.triton.network.api.TritonApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideTritonApiFactory implements Factory<TritonApi> {
  private final NetworkModule module;

  /**
   * Queried once per get() call. The factory keeps neither the ApiFactory nor the resulting API.
   */
  private final Provider<ApiFactory> apiFactoryProvider;

  public NetworkModule_ProvideTritonApiFactory(NetworkModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public TritonApi get() {
    return provideTritonApi(module, apiFactoryProvider.get());
  }

  public static NetworkModule_ProvideTritonApiFactory create(NetworkModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    return new NetworkModule_ProvideTritonApiFactory(module, apiFactoryProvider);
  }

  public static TritonApi provideTritonApi(NetworkModule module, ApiFactory apiFactory) {
    // Wraps the module call in a null check that throws NullPointerException on a null API.
    return Preconditions.checkNotNullFromProvides(module.provideTritonApi(apiFactory));
  }
}
