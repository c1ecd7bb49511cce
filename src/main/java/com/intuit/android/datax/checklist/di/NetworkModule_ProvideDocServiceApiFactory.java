/*
 * Provides DocServiceApi by resolving an ApiFactory from its provider and passing it to
 * NetworkModule's provideDocServiceApi. get and the static helper share the same path: create
 * builds the factory from the module and provider, and the helper enforces a non-null return.
 */
package com.intuit.android.datax.checklist.di;

import com.intuit.android.datax.checklist.network.ApiFactory;
import com.intuit.android.datax.checklist.network.api.DocServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideDocServiceApiFactory implements Factory<DocServiceApi> {
  private final NetworkModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  public NetworkModule_ProvideDocServiceApiFactory(NetworkModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  // The ApiFactory is looked up again on every call before the module method runs.
  @Override
  public DocServiceApi get() {
    return provideDocServiceApi(module, apiFactoryProvider.get());
  }

  public static NetworkModule_ProvideDocServiceApiFactory create(NetworkModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    return new NetworkModule_ProvideDocServiceApiFactory(module, apiFactoryProvider);
  }

  public static DocServiceApi provideDocServiceApi(NetworkModule instance, ApiFactory apiFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideDocServiceApi(apiFactory));
  }
}
