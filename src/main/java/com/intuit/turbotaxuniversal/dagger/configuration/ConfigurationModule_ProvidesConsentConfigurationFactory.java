/*
 * Obtains a ConsentConfigInterface by feeding the provider's ConfigurationInterface into
 * ConfigurationModule.providesConsentConfiguration. Only the module and the provider are held,
 * both final. Each get() therefore re-derives the consent configuration from the provider's
 * current value.
 */
package com.intuit.turbotaxuniversal.dagger.configuration;

import com.intuit.turbotax.platform.config.ConfigurationInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.ConsentConfigInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationModule_ProvidesConsentConfigurationFactory implements Factory<ConsentConfigInterface> {
  private final ConfigurationModule module;

  private final Provider<ConfigurationInterface> configurationProvider;

  public ConfigurationModule_ProvidesConsentConfigurationFactory(ConfigurationModule module,
      Provider<ConfigurationInterface> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ConsentConfigInterface get() {
    // Each call reads configurationProvider anew. This factory never reuses an earlier
    // ConsentConfigInterface.
    return providesConsentConfiguration(module, configurationProvider.get());
  }

  public static ConfigurationModule_ProvidesConsentConfigurationFactory create(
      ConfigurationModule module, Provider<ConfigurationInterface> configurationProvider) {
    return new ConfigurationModule_ProvidesConsentConfigurationFactory(module, configurationProvider);
  }

  /**
   * Direct entry point that takes an existing ConfigurationInterface. A null return from the
   * module turns into NullPointerException.
   */
  public static ConsentConfigInterface providesConsentConfiguration(ConfigurationModule instance,
      ConfigurationInterface configuration) {
    return Preconditions.checkNotNullFromProvides(instance.providesConsentConfiguration(configuration));
  }
}
