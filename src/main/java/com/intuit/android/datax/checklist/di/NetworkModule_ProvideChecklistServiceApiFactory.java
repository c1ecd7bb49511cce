/*
 * Creates ChecklistServiceApi by handing an ApiFactory, drawn from its provider, to
 * NetworkModule's provideChecklistServiceApi. Every get call resolves the ApiFactory first, then
 * calls the module through the static helper, which refuses a null result.
 */
package com.intuit.android.datax.checklist.di;

import com.intuit.android.datax.checklist.network.ApiFactory;
import com.intuit.android.datax.checklist.network.api.ChecklistServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideChecklistServiceApiFactory implements Factory<ChecklistServiceApi> {
  private final NetworkModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  public NetworkModule_ProvideChecklistServiceApiFactory(NetworkModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public ChecklistServiceApi get() {
    return provideChecklistServiceApi(module, apiFactoryProvider.get());
  }

  public static NetworkModule_ProvideChecklistServiceApiFactory create(NetworkModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    return new NetworkModule_ProvideChecklistServiceApiFactory(module, apiFactoryProvider);
  }

  public static ChecklistServiceApi provideChecklistServiceApi(NetworkModule instance,
      ApiFactory apiFactory) {
    // A null API from the module raises NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideChecklistServiceApi(apiFactory));
  }
}
