/*
 * Builds an AppConfigInterface from the ConfigurationInterface that the stored provider yields,
 * and leaves the conversion to ConfigurationModule.providesAppConfiguration. This class holds no
 * cache, so any reuse of instances comes from the provider it was given.
 */
package com.intuit.turbotaxuniversal.dagger.configuration;

import com.intuit.turbotax.platform.config.ConfigurationInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationModule_ProvidesAppConfigurationFactory implements Factory<AppConfigInterface> {
  private final ConfigurationModule module;

  private final Provider<ConfigurationInterface> configurationProvider;

  public ConfigurationModule_ProvidesAppConfigurationFactory(ConfigurationModule module,
      Provider<ConfigurationInterface> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public AppConfigInterface get() {
    // Evaluates configurationProvider.get() first and hands that exact object to the module
    // method.
    return providesAppConfiguration(module, configurationProvider.get());
  }

  public static ConfigurationModule_ProvidesAppConfigurationFactory create(
      ConfigurationModule module, Provider<ConfigurationInterface> configurationProvider) {
    return new ConfigurationModule_ProvidesAppConfigurationFactory(module, configurationProvider);
  }

  /**
   * Static path for callers that already hold a ConfigurationInterface and need no Provider. A
   * null from the module raises NullPointerException.
   */
  public static AppConfigInterface providesAppConfiguration(ConfigurationModule instance,
      ConfigurationInterface configuration) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppConfiguration(configuration));
  }
}
