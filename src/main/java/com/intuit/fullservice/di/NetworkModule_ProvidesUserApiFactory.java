/*
 * Supplies a UserApi from an ApiFactory resolved on each get() call. The module builds the API,
 * and a null result is rejected.
 */
package com.intuit.fullservice.di;

import com.intuit.fullservice.data.network.ApiFactory;
import com.intuit.fullservice.data.network.api.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesUserApiFactory implements Factory<UserApi> {
  private final NetworkModule module;

  /**
   * Resolved inside get() only. Constructing the factory triggers no work.
   */
  private final Provider<ApiFactory> apiFactoryProvider;

  public NetworkModule_ProvidesUserApiFactory(NetworkModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public UserApi get() {
    return providesUserApi(module, apiFactoryProvider.get());
  }

  public static NetworkModule_ProvidesUserApiFactory create(NetworkModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    return new NetworkModule_ProvidesUserApiFactory(module, apiFactoryProvider);
  }

  public static UserApi providesUserApi(NetworkModule module, ApiFactory apiFactory) {
    // A null UserApi from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesUserApi(apiFactory));
  }
}
