/*
 * Turns the shared ConfigurationInterface into a FeatureFlagConfigInterface by giving the
 * provider's current value to ConfigurationModule.providesConfigurationFeatureFlag. The factory
 * keeps only those two references. Every get() therefore builds its answer afresh from whatever
 * the provider returns at that moment.
 */
package com.intuit.turbotaxuniversal.dagger.configuration;

import com.intuit.turbotax.platform.config.ConfigurationInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationModule_ProvidesConfigurationFeatureFlagFactory implements Factory<FeatureFlagConfigInterface> {
  private final ConfigurationModule module;

  private final Provider<ConfigurationInterface> configurationProvider;

  public ConfigurationModule_ProvidesConfigurationFeatureFlagFactory(ConfigurationModule module,
      Provider<ConfigurationInterface> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public FeatureFlagConfigInterface get() {
    // The provider is read once per call, and its value goes straight into the static helper
    // below.
    return providesConfigurationFeatureFlag(module, configurationProvider.get());
  }

  public static ConfigurationModule_ProvidesConfigurationFeatureFlagFactory create(
      ConfigurationModule module, Provider<ConfigurationInterface> configurationProvider) {
    return new ConfigurationModule_ProvidesConfigurationFeatureFlagFactory(module, configurationProvider);
  }

  public static FeatureFlagConfigInterface providesConfigurationFeatureFlag(
      ConfigurationModule instance, ConfigurationInterface configuration) {
    // A null from the module method becomes a NullPointerException, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesConfigurationFeatureFlag(configuration));
  }
}
