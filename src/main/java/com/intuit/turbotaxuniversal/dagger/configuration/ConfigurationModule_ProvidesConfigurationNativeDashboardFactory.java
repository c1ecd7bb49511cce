/*
 * Derives a NativeDashboardInterface from the ConfigurationInterface supplied by
 * configurationProvider, delegating to ConfigurationModule.providesConfigurationNativeDashboard.
 * Both dependencies are fixed at construction. Each get() pulls the configuration again and calls
 * the module method again.
 */
package com.intuit.turbotaxuniversal.dagger.configuration;

import com.intuit.turbotax.platform.config.ConfigurationInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.NativeDashboardInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationModule_ProvidesConfigurationNativeDashboardFactory implements Factory<NativeDashboardInterface> {
  private final ConfigurationModule module;

  private final Provider<ConfigurationInterface> configurationProvider;

  public ConfigurationModule_ProvidesConfigurationNativeDashboardFactory(
      ConfigurationModule module, Provider<ConfigurationInterface> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public NativeDashboardInterface get() {
    // The configuration is fetched first and is the only input the module method receives.
    return providesConfigurationNativeDashboard(module, configurationProvider.get());
  }

  public static ConfigurationModule_ProvidesConfigurationNativeDashboardFactory create(
      ConfigurationModule module, Provider<ConfigurationInterface> configurationProvider) {
    return new ConfigurationModule_ProvidesConfigurationNativeDashboardFactory(module, configurationProvider);
  }

  /**
   * Static form that needs no Provider. The module's result passes through unchanged unless it is
   * null, in which case NullPointerException is thrown.
   */
  public static NativeDashboardInterface providesConfigurationNativeDashboard(
      ConfigurationModule instance, ConfigurationInterface configuration) {
    return Preconditions.checkNotNullFromProvides(instance.providesConfigurationNativeDashboard(configuration));
  }
}
