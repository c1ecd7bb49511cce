/*
 * Supplies ImportCustomerExperienceApi through NetworkModule's provideIceServiceApi, which
 * receives an ApiFactory taken from its provider. get resolves the ApiFactory on each call and
 * delegates to the static helper along with the stored module. The helper's null check stops a
 * null API from reaching injection targets.
 */
package com.intuit.android.datax.checklist.di;

import com.intuit.android.datax.checklist.network.ApiFactory;
import com.intuit.android.datax.checklist.network.api.ImportCustomerExperienceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideIceServiceApiFactory implements Factory<ImportCustomerExperienceApi> {
  private final NetworkModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  public NetworkModule_ProvideIceServiceApiFactory(NetworkModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public ImportCustomerExperienceApi get() {
    return provideIceServiceApi(module, apiFactoryProvider.get());
  }

  public static NetworkModule_ProvideIceServiceApiFactory create(NetworkModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    return new NetworkModule_ProvideIceServiceApiFactory(module, apiFactoryProvider);
  }

  public static ImportCustomerExperienceApi provideIceServiceApi(NetworkModule instance,
      ApiFactory apiFactory) {
    // A NullPointerException here signals that provideIceServiceApi returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideIceServiceApi(apiFactory));
  }
}
