/*
 * Supplies a ConsumerTaxDocumentsApi by resolving an ApiFactory on each get() call and handing it
 * to the module's providesConsumerTaxDocumentsApi method. A null result is rejected.
 */
package com.intuit.fullservice.di;

import com.intuit.fullservice.data.network.ApiFactory;
import com.intuit.fullservice.data.network.api.ConsumerTaxDocumentsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesConsumerTaxDocumentsApiFactory implements Factory<ConsumerTaxDocumentsApi> {
  private final NetworkModule module;

  /**
   * Resolved lazily inside get(), so constructing or creating this factory never touches the
   * ApiFactory.
   */
  private final Provider<ApiFactory> apiFactoryProvider;

  public NetworkModule_ProvidesConsumerTaxDocumentsApiFactory(NetworkModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public ConsumerTaxDocumentsApi get() {
    return providesConsumerTaxDocumentsApi(module, apiFactoryProvider.get());
  }

  public static NetworkModule_ProvidesConsumerTaxDocumentsApiFactory create(NetworkModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    return new NetworkModule_ProvidesConsumerTaxDocumentsApiFactory(module, apiFactoryProvider);
  }

  public static ConsumerTaxDocumentsApi providesConsumerTaxDocumentsApi(NetworkModule module,
      ApiFactory apiFactory) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null instead of
    // letting it propagate.
    return Preconditions.checkNotNullFromProvides(module.providesConsumerTaxDocumentsApi(apiFactory));
  }
}
