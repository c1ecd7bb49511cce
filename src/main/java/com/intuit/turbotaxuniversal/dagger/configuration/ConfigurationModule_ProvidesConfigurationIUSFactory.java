/*
 * Produces an IusConfigInterface by reading a ConfigurationInterface from its provider and passing
 * it to ConfigurationModule.providesConfigurationIUS. The stored module and provider fields are
 * never reassigned, and get() repeats the whole lookup on every call.
 */
package com.intuit.turbotaxuniversal.dagger.configuration;

import com.intuit.turbotax.platform.config.ConfigurationInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.IusConfigInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationModule_ProvidesConfigurationIUSFactory implements Factory<IusConfigInterface> {
  private final ConfigurationModule module;

  private final Provider<ConfigurationInterface> configurationProvider;

  public ConfigurationModule_ProvidesConfigurationIUSFactory(ConfigurationModule module,
      Provider<ConfigurationInterface> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public IusConfigInterface get() {
    // No memoisation: two calls run the module method twice, and whether they share a
    // ConfigurationInterface depends on the provider.
    return providesConfigurationIUS(module, configurationProvider.get());
  }

  public static ConfigurationModule_ProvidesConfigurationIUSFactory create(ConfigurationModule module,
      Provider<ConfigurationInterface> configurationProvider) {
    return new ConfigurationModule_ProvidesConfigurationIUSFactory(module, configurationProvider);
  }

  /**
   * Can be called with a ready ConfigurationInterface instead of a Provider. It throws
   * NullPointerException when the module yields null.
   */
  public static IusConfigInterface providesConfigurationIUS(ConfigurationModule instance,
      ConfigurationInterface configuration) {
    return Preconditions.checkNotNullFromProvides(instance.providesConfigurationIUS(configuration));
  }
}
