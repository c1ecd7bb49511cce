/*
 * Supplies a UXOApi by resolving an ApiFactory on each get() call and passing it to the module's
 * providesUxoApi method. A null result is rejected.
 */
package com.intuit.fullservice.di;

import com.intuit.fullservice.data.network.ApiFactory;
import com.intuit.fullservice.data.network.api.UXOApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesUxoApiFactory implements Factory<UXOApi> {
  private final NetworkModule module;

  /**
   * Read once per get() call. No resolved value is kept in the factory.
   */
  private final Provider<ApiFactory> apiFactoryProvider;

  public NetworkModule_ProvidesUxoApiFactory(NetworkModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public UXOApi get() {
    return providesUxoApi(module, apiFactoryProvider.get());
  }

  public static NetworkModule_ProvidesUxoApiFactory create(NetworkModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    return new NetworkModule_ProvidesUxoApiFactory(module, apiFactoryProvider);
  }

  public static UXOApi providesUxoApi(NetworkModule module, ApiFactory apiFactory) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesUxoApi(apiFactory));
  }
}
