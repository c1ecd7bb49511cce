/*
 * Supplies a TaxHomeConfigInterface by resolving a ConfigurationInterface from its provider and
 * passing it to the held ConfigurationModule's providesTaxHomeConfiguration. Each get() call
 * performs both steps anew, since the factory holds no result.
 */
package com.intuit.turbotaxuniversal.dagger.configuration;

import com.intuit.turbotax.platform.config.ConfigurationInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.TaxHomeConfigInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationModule_ProvidesTaxHomeConfigurationFactory implements Factory<TaxHomeConfigInterface> {
  private final ConfigurationModule module;

  private final Provider<ConfigurationInterface> configurationProvider;

  /**
   * Construction only stores the module and provider; the configuration is first requested inside
   * get().
   */
  public ConfigurationModule_ProvidesTaxHomeConfigurationFactory(ConfigurationModule module,
      Provider<ConfigurationInterface> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public TaxHomeConfigInterface get() {
    return providesTaxHomeConfiguration(module, configurationProvider.get());
  }

  public static ConfigurationModule_ProvidesTaxHomeConfigurationFactory create(
      ConfigurationModule module, Provider<ConfigurationInterface> configurationProvider) {
    return new ConfigurationModule_ProvidesTaxHomeConfigurationFactory(module, configurationProvider);
  }

  /**
   * A null return from the module turns into a NullPointerException here, so no null
   * TaxHomeConfigInterface is handed out.
   */
  public static TaxHomeConfigInterface providesTaxHomeConfiguration(ConfigurationModule instance,
      ConfigurationInterface configuration) {
    return Preconditions.checkNotNullFromProvides(instance.providesTaxHomeConfiguration(configuration));
  }
}
