/*
 * Derives a NativePlayerConfigInterface from the ConfigurationInterface delivered by
 * configurationProvider, via ConfigurationModule.providesNativePlayerConfiguration. The two
 * dependencies are fixed once in the constructor. Each get() rebuilds the result from the
 * provider's current value.
 */
package com.intuit.turbotaxuniversal.dagger.configuration;

import com.intuit.turbotax.platform.config.ConfigurationInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.NativePlayerConfigInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationModule_ProvidesNativePlayerConfigurationFactory implements Factory<NativePlayerConfigInterface> {
  private final ConfigurationModule module;

  private final Provider<ConfigurationInterface> configurationProvider;

  public ConfigurationModule_ProvidesNativePlayerConfigurationFactory(ConfigurationModule module,
      Provider<ConfigurationInterface> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public NativePlayerConfigInterface get() {
    // Reads the provider and then delegates. Any exception from the module method reaches the
    // caller directly.
    return providesNativePlayerConfiguration(module, configurationProvider.get());
  }

  public static ConfigurationModule_ProvidesNativePlayerConfigurationFactory create(
      ConfigurationModule module, Provider<ConfigurationInterface> configurationProvider) {
    return new ConfigurationModule_ProvidesNativePlayerConfigurationFactory(module, configurationProvider);
  }

  /**
   * Skips the Provider when the caller already has the configuration. It throws
   * NullPointerException if the module yields null.
   */
  public static NativePlayerConfigInterface providesNativePlayerConfiguration(
      ConfigurationModule instance, ConfigurationInterface configuration) {
    return Preconditions.checkNotNullFromProvides(instance.providesNativePlayerConfiguration(configuration));
  }
}
