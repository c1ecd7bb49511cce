/*
 * Hands out UrlConfigInterface values: each get() call asks the provider for a
 * ConfigurationInterface and lets the held ConfigurationModule build the URL configuration from
 * it. Nothing is cached, so reuse depends on the provider and whatever wraps this factory.
 */
package com.intuit.turbotaxuniversal.dagger.configuration;

import com.intuit.turbotax.platform.config.ConfigurationInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.UrlConfigInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationModule_ProvidesUrlConfigInterfaceFactory implements Factory<UrlConfigInterface> {
  private final ConfigurationModule module;

  private final Provider<ConfigurationInterface> configurationProvider;

  public ConfigurationModule_ProvidesUrlConfigInterfaceFactory(ConfigurationModule module,
      Provider<ConfigurationInterface> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public UrlConfigInterface get() {
    // One configuration lookup per call, done before the module method runs.
    return providesUrlConfigInterface(module, configurationProvider.get());
  }

  public static ConfigurationModule_ProvidesUrlConfigInterfaceFactory create(
      ConfigurationModule module, Provider<ConfigurationInterface> configurationProvider) {
    return new ConfigurationModule_ProvidesUrlConfigInterfaceFactory(module, configurationProvider);
  }

  /**
   * Throws NullPointerException when the module returns null instead of passing the null on.
   */
  public static UrlConfigInterface providesUrlConfigInterface(ConfigurationModule instance,
      ConfigurationInterface configuration) {
    return Preconditions.checkNotNullFromProvides(instance.providesUrlConfigInterface(configuration));
  }
}
