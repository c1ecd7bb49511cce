/*
 * Yields an SrsConfigInterface by handing the ConfigurationInterface from configurationProvider to
 * ConfigurationModule.providesConfigurationSrs. The module and provider are set once in the
 * constructor. Calling get() repeats the provider lookup and the module call, since nothing is
 * stored between calls.
 */
package com.intuit.turbotaxuniversal.dagger.configuration;

import com.intuit.turbotax.platform.config.ConfigurationInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.SrsConfigInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationModule_ProvidesConfigurationSrsFactory implements Factory<SrsConfigInterface> {
  private final ConfigurationModule module;

  private final Provider<ConfigurationInterface> configurationProvider;

  public ConfigurationModule_ProvidesConfigurationSrsFactory(ConfigurationModule module,
      Provider<ConfigurationInterface> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public SrsConfigInterface get() {
    // Provider first, module second. An exception from either propagates to the caller of get()
    // unchanged.
    return providesConfigurationSrs(module, configurationProvider.get());
  }

  public static ConfigurationModule_ProvidesConfigurationSrsFactory create(
      ConfigurationModule module, Provider<ConfigurationInterface> configurationProvider) {
    return new ConfigurationModule_ProvidesConfigurationSrsFactory(module, configurationProvider);
  }

  /**
   * Accepts a ConfigurationInterface directly. It throws NullPointerException if the module
   * returns null.
   */
  public static SrsConfigInterface providesConfigurationSrs(ConfigurationModule instance,
      ConfigurationInterface configuration) {
    return Preconditions.checkNotNullFromProvides(instance.providesConfigurationSrs(configuration));
  }
}
