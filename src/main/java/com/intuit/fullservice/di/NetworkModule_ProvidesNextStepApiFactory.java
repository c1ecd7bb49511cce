/*
 * Supplies an InterviewServiceApi through the module method providesNextStepApi, fed with an
 * ApiFactory resolved on each get() call. A null result is refused.
 */
package com.intuit.fullservice.di;

import com.intuit.fullservice.data.network.ApiFactory;
import com.intuit.fullservice.data.network.api.InterviewServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesNextStepApiFactory implements Factory<InterviewServiceApi> {
  private final NetworkModule module;

  /**
   * The ApiFactory comes from this provider on every get() call. Nothing is cached between calls.
   */
  private final Provider<ApiFactory> apiFactoryProvider;

  public NetworkModule_ProvidesNextStepApiFactory(NetworkModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public InterviewServiceApi get() {
    return providesNextStepApi(module, apiFactoryProvider.get());
  }

  public static NetworkModule_ProvidesNextStepApiFactory create(NetworkModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    return new NetworkModule_ProvidesNextStepApiFactory(module, apiFactoryProvider);
  }

  public static InterviewServiceApi providesNextStepApi(NetworkModule module,
      ApiFactory apiFactory) {
    // Note the name mismatch: the module method is providesNextStepApi but the type is
    // InterviewServiceApi. A null from it throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesNextStepApi(apiFactory));
  }
}
