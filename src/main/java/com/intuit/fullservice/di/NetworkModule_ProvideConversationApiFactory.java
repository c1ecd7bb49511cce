/*
 * Supplies a ConversationApi by resolving an ApiFactory on each get() call and passing it to the
 * module method. A null result is rejected.
 */
package com.intuit.fullservice.di;

import com.intuit.fullservice.data.network.ApiFactory;
import com.intuit.fullservice.data.network.api.ConversationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideConversationApiFactory implements Factory<ConversationApi> {
  private final NetworkModule module;

  /**
   * Not read at construction. The ApiFactory is requested only when get() is called.
   */
  private final Provider<ApiFactory> apiFactoryProvider;

  public NetworkModule_ProvideConversationApiFactory(NetworkModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public ConversationApi get() {
    return provideConversationApi(module, apiFactoryProvider.get());
  }

  public static NetworkModule_ProvideConversationApiFactory create(NetworkModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    return new NetworkModule_ProvideConversationApiFactory(module, apiFactoryProvider);
  }

  public static ConversationApi provideConversationApi(NetworkModule module,
      ApiFactory apiFactory) {
    // Null from the module surfaces as NullPointerException here. The static form lets a caller
    // that already holds an ApiFactory get the checked result without building a factory.
    return Preconditions.checkNotNullFromProvides(module.provideConversationApi(apiFactory));
  }
}
