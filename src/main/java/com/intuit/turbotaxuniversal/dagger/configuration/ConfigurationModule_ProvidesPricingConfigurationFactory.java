/*
 * Provides a PricingConfigInterface by passing the ConfigurationInterface from
 * configurationProvider into ConfigurationModule.providesPricingConfiguration. Like the other
 * single-input factories here, it stores the module and the provider and nothing else. Every get()
 * therefore repeats both calls.
 */
package com.intuit.turbotaxuniversal.dagger.configuration;

import com.intuit.turbotax.platform.config.ConfigurationInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.PricingConfigInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationModule_ProvidesPricingConfigurationFactory implements Factory<PricingConfigInterface> {
  private final ConfigurationModule module;

  private final Provider<ConfigurationInterface> configurationProvider;

  public ConfigurationModule_ProvidesPricingConfigurationFactory(ConfigurationModule module,
      Provider<ConfigurationInterface> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public PricingConfigInterface get() {
    // No result is remembered here, so two get() calls invoke providesPricingConfiguration twice.
    return providesPricingConfiguration(module, configurationProvider.get());
  }

  public static ConfigurationModule_ProvidesPricingConfigurationFactory create(
      ConfigurationModule module, Provider<ConfigurationInterface> configurationProvider) {
    return new ConfigurationModule_ProvidesPricingConfigurationFactory(module, configurationProvider);
  }

  public static PricingConfigInterface providesPricingConfiguration(ConfigurationModule instance,
      ConfigurationInterface configuration) {
    // Passes a non-null module result straight through. A null result is rejected with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPricingConfiguration(configuration));
  }
}
