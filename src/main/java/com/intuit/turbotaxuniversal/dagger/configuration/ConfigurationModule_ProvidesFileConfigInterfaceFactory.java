/*
 * Supplies a FileConfigInterface by calling ConfigurationModule.providesFileConfigInterface with
 * the ConfigurationInterface that configurationProvider returns. The factory caches nothing. Each
 * get() queries the provider and the module afresh, and the module field must be non-null for that
 * call to succeed.
 */
package com.intuit.turbotaxuniversal.dagger.configuration;

import com.intuit.turbotax.platform.config.ConfigurationInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.FileConfigInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationModule_ProvidesFileConfigInterfaceFactory implements Factory<FileConfigInterface> {
  private final ConfigurationModule module;

  private final Provider<ConfigurationInterface> configurationProvider;

  public ConfigurationModule_ProvidesFileConfigInterfaceFactory(ConfigurationModule module,
      Provider<ConfigurationInterface> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public FileConfigInterface get() {
    // Looks up the configuration and delegates in one step. The result is whatever the static
    // helper returns.
    return providesFileConfigInterface(module, configurationProvider.get());
  }

  public static ConfigurationModule_ProvidesFileConfigInterfaceFactory create(
      ConfigurationModule module, Provider<ConfigurationInterface> configurationProvider) {
    return new ConfigurationModule_ProvidesFileConfigInterfaceFactory(module, configurationProvider);
  }

  /**
   * Works with a ready ConfigurationInterface, without a Provider. A null from the module triggers
   * NullPointerException.
   */
  public static FileConfigInterface providesFileConfigInterface(ConfigurationModule instance,
      ConfigurationInterface configuration) {
    return Preconditions.checkNotNullFromProvides(instance.providesFileConfigInterface(configuration));
  }
}
