/*
 * Supplies the ApiFactory built from a sandbox and a composite configuration. Both are resolved on
 * every get() call and the result is checked for null. The other NetworkModule factories here take
 * a Provider of ApiFactory and hand its value to their own module methods, so this object feeds
 * them.
 */
package com.intuit.fullservice.di;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.fullservice.config.CompositeConfigInterface;
import com.intuit.fullservice.data.network.ApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideApiFactoryFactory implements Factory<ApiFactory> {
  private final NetworkModule module;

  private final Provider<ISandbox> sandboxProvider;

  private final Provider<CompositeConfigInterface> configurationProvider;

  public NetworkModule_ProvideApiFactoryFactory(NetworkModule module,
      Provider<ISandbox> sandboxProvider, Provider<CompositeConfigInterface> configurationProvider) {
    this.module = module;
    this.sandboxProvider = sandboxProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ApiFactory get() {
    // The sandbox is requested before the configuration. If the sandbox provider throws, the
    // configuration provider is never called.
    return provideApiFactory(module, sandboxProvider.get(), configurationProvider.get());
  }

  public static NetworkModule_ProvideApiFactoryFactory create(NetworkModule module,
      Provider<ISandbox> sandboxProvider, Provider<CompositeConfigInterface> configurationProvider) {
    return new NetworkModule_ProvideApiFactoryFactory(module, sandboxProvider, configurationProvider);
  }

  public static ApiFactory provideApiFactory(NetworkModule module, ISandbox sandbox,
      CompositeConfigInterface configuration) {
    // A null ApiFactory from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideApiFactory(sandbox, configuration));
  }
}
