/*
 * Supplies an ApiConfigInterface by taking a ConfigurationInterface from an injected Provider and
 * passing it to ConfigurationModule.providesApiConfiguration. The constructor only stores the
 * module and the provider. Each get() then asks the provider again and reruns the module method,
 * because no result is kept here.
 */
package com.intuit.turbotaxuniversal.dagger.configuration;

import com.intuit.turbotax.platform.config.ConfigurationInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.ApiConfigInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationModule_ProvidesApiConfigurationFactory implements Factory<ApiConfigInterface> {
  /**
   * The module must be non-null, or get() fails with a NullPointerException when it calls
   * providesApiConfiguration.
   */
  private final ConfigurationModule module;

  private final Provider<ConfigurationInterface> configurationProvider;

  public ConfigurationModule_ProvidesApiConfigurationFactory(ConfigurationModule module,
      Provider<ConfigurationInterface> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ApiConfigInterface get() {
    // The provider is called before the module method runs, so any failure in building the
    // configuration surfaces first.
    return providesApiConfiguration(module, configurationProvider.get());
  }

  public static ConfigurationModule_ProvidesApiConfigurationFactory create(
      ConfigurationModule module, Provider<ConfigurationInterface> configurationProvider) {
    return new ConfigurationModule_ProvidesApiConfigurationFactory(module, configurationProvider);
  }

  public static ApiConfigInterface providesApiConfiguration(ConfigurationModule instance,
      ConfigurationInterface configuration) {
    // Throws NullPointerException if the module method returns null, and otherwise returns its
    // value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesApiConfiguration(configuration));
  }
}
