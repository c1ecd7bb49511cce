/*
 * Creates a DriversLicenseConfigInterface by passing the ConfigurationInterface from its provider
 * to ConfigurationModule.providesDLConfiguration. The constructor stores the two dependencies, and
 * create wraps that constructor. Every get() then runs the provider and the module method once
 * each.
 */
package com.intuit.turbotaxuniversal.dagger.configuration;

import com.intuit.turbotax.platform.config.ConfigurationInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.DriversLicenseConfigInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationModule_ProvidesDLConfigurationFactory implements Factory<DriversLicenseConfigInterface> {
  private final ConfigurationModule module;

  private final Provider<ConfigurationInterface> configurationProvider;

  public ConfigurationModule_ProvidesDLConfigurationFactory(ConfigurationModule module,
      Provider<ConfigurationInterface> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public DriversLicenseConfigInterface get() {
    // The argument is evaluated before the module call, so a failing provider means
    // providesDLConfiguration never runs.
    return providesDLConfiguration(module, configurationProvider.get());
  }

  public static ConfigurationModule_ProvidesDLConfigurationFactory create(ConfigurationModule module,
      Provider<ConfigurationInterface> configurationProvider) {
    return new ConfigurationModule_ProvidesDLConfigurationFactory(module, configurationProvider);
  }

  public static DriversLicenseConfigInterface providesDLConfiguration(ConfigurationModule instance,
      ConfigurationInterface configuration) {
    // Guarantees a non-null DriversLicenseConfigInterface by throwing NullPointerException
    // otherwise.
    return Preconditions.checkNotNullFromProvides(instance.providesDLConfiguration(configuration));
  }
}
