/*
 * Supplies a ConsumerOnboardingApi. On each get() call it resolves an ApiFactory and asks the
 * module to build the API from it, then rejects a null result.
 */
package com.intuit.fullservice.di;

import com.intuit.fullservice.data.network.ApiFactory;
import com.intuit.fullservice.data.network.api.ConsumerOnboardingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideConsumerOnboardingApiFactory implements Factory<ConsumerOnboardingApi> {
  private final NetworkModule module;

  /**
   * Resolved afresh per get() call. Whether the same ApiFactory comes back each time depends on
   * the provider passed in, not on this class.
   */
  private final Provider<ApiFactory> apiFactoryProvider;

  public NetworkModule_ProvideConsumerOnboardingApiFactory(NetworkModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public ConsumerOnboardingApi get() {
    return provideConsumerOnboardingApi(module, apiFactoryProvider.get());
  }

  public static NetworkModule_ProvideConsumerOnboardingApiFactory create(NetworkModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    return new NetworkModule_ProvideConsumerOnboardingApiFactory(module, apiFactoryProvider);
  }

  public static ConsumerOnboardingApi provideConsumerOnboardingApi(NetworkModule module,
      ApiFactory apiFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null, so callers
    // can rely on a non-null API.
    return Preconditions.checkNotNullFromProvides(module.provideConsumerOnboardingApi(apiFactory));
  }
}
