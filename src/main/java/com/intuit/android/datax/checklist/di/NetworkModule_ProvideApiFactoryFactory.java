/*
 * Supplies ApiFactory through NetworkModule's provideApiFactory, feeding it a sandbox and a
 * CompositeConfigInterface taken from two providers. get resolves both inputs and calls the static
 * helper with the stored module, and the helper rejects a null result. An exception from either
 * provider propagates out of get before the module is called.
 */
package com.intuit.android.datax.checklist.di;

import com.intuit.android.datax.checklist.config.CompositeConfigInterface;
import com.intuit.android.datax.checklist.network.ApiFactory;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideApiFactoryFactory implements Factory<ApiFactory> {
  private final NetworkModule module;

  private final Provider<ISandbox> sandboxProvider;

  // Resolved after the sandbox on each get call.
  private final Provider<CompositeConfigInterface> configurationProvider;

  public NetworkModule_ProvideApiFactoryFactory(NetworkModule module,
      Provider<ISandbox> sandboxProvider,
      Provider<CompositeConfigInterface> configurationProvider) {
    this.module = module;
    this.sandboxProvider = sandboxProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ApiFactory get() {
    return provideApiFactory(module, sandboxProvider.get(), configurationProvider.get());
  }

  public static NetworkModule_ProvideApiFactoryFactory create(NetworkModule module,
      Provider<ISandbox> sandboxProvider,
      Provider<CompositeConfigInterface> configurationProvider) {
    return new NetworkModule_ProvideApiFactoryFactory(module, sandboxProvider, configurationProvider);
  }

  public static ApiFactory provideApiFactory(NetworkModule instance, ISandbox sandbox,
      CompositeConfigInterface configuration) {
    // NullPointerException is thrown here if the module returns null instead of an ApiFactory.
    return Preconditions.checkNotNullFromProvides(instance.provideApiFactory(sandbox, configuration));
  }
}
