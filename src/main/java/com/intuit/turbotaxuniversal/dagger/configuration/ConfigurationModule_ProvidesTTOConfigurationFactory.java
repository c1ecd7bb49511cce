/*
 * Produces a TtoConfigInterface from a ConfigurationInterface by pulling the configuration from
 * its provider and handing it to the held ConfigurationModule's providesTTOConfiguration. The
 * factory keeps no result, so each get() call asks the provider and the module again.
 */
package com.intuit.turbotaxuniversal.dagger.configuration;

import com.intuit.turbotax.platform.config.ConfigurationInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.TtoConfigInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationModule_ProvidesTTOConfigurationFactory implements Factory<TtoConfigInterface> {
  private final ConfigurationModule module;

  private final Provider<ConfigurationInterface> configurationProvider;

  public ConfigurationModule_ProvidesTTOConfigurationFactory(ConfigurationModule module,
      Provider<ConfigurationInterface> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public TtoConfigInterface get() {
    // The provider is queried on each call; any reuse of one configuration object depends on how
    // that provider is scoped.
    return providesTTOConfiguration(module, configurationProvider.get());
  }

  public static ConfigurationModule_ProvidesTTOConfigurationFactory create(
      ConfigurationModule module, Provider<ConfigurationInterface> configurationProvider) {
    return new ConfigurationModule_ProvidesTTOConfigurationFactory(module, configurationProvider);
  }

  /**
   * Rejects a null module result with a NullPointerException.
   */
  public static TtoConfigInterface providesTTOConfiguration(ConfigurationModule instance,
      ConfigurationInterface configuration) {
    return Preconditions.checkNotNullFromProvides(instance.providesTTOConfiguration(configuration));
  }
}
