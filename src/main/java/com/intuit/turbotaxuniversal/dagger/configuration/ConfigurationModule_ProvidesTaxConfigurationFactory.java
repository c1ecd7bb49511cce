/*
 * Derives a TaxConfigInterface from a ConfigurationInterface: get() fetches the configuration
 * through its provider and passes it to the stored ConfigurationModule, returning whatever the
 * module builds. No instance is cached, so repeated get() calls repeat the work.
 */
package com.intuit.turbotaxuniversal.dagger.configuration;

import com.intuit.turbotax.platform.config.ConfigurationInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationModule_ProvidesTaxConfigurationFactory implements Factory<TaxConfigInterface> {
  private final ConfigurationModule module;

  private final Provider<ConfigurationInterface> configurationProvider;

  /**
   * Both references are stored as given; the provider is not called until get().
   */
  public ConfigurationModule_ProvidesTaxConfigurationFactory(ConfigurationModule module,
      Provider<ConfigurationInterface> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public TaxConfigInterface get() {
    return providesTaxConfiguration(module, configurationProvider.get());
  }

  public static ConfigurationModule_ProvidesTaxConfigurationFactory create(
      ConfigurationModule module, Provider<ConfigurationInterface> configurationProvider) {
    return new ConfigurationModule_ProvidesTaxConfigurationFactory(module, configurationProvider);
  }

  /**
   * Static, so a caller holding a module and a configuration can get the value without a factory;
   * a null result throws NullPointerException.
   */
  public static TaxConfigInterface providesTaxConfiguration(ConfigurationModule instance,
      ConfigurationInterface configuration) {
    return Preconditions.checkNotNullFromProvides(instance.providesTaxConfiguration(configuration));
  }
}
