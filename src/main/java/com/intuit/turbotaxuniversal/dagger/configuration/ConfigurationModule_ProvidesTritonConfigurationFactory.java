/*
 * Supplies a TritonConfigInterface derived from a ConfigurationInterface: get() resolves the
 * configuration through its provider, then calls the stored ConfigurationModule with it. No value
 * is kept between calls.
 */
package com.intuit.turbotaxuniversal.dagger.configuration;

import com.intuit.turbotax.platform.config.ConfigurationInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.TritonConfigInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationModule_ProvidesTritonConfigurationFactory implements Factory<TritonConfigInterface> {
  private final ConfigurationModule module;

  private final Provider<ConfigurationInterface> configurationProvider;

  /**
   * Holds references only; nothing is resolved at construction.
   */
  public ConfigurationModule_ProvidesTritonConfigurationFactory(ConfigurationModule module,
      Provider<ConfigurationInterface> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public TritonConfigInterface get() {
    // Provider resolution happens first, so an exception raised while building the configuration
    // surfaces before the module is called.
    return providesTritonConfiguration(module, configurationProvider.get());
  }

  public static ConfigurationModule_ProvidesTritonConfigurationFactory create(
      ConfigurationModule module, Provider<ConfigurationInterface> configurationProvider) {
    return new ConfigurationModule_ProvidesTritonConfigurationFactory(module, configurationProvider);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, which throws NullPointerException on a null
   * result.
   */
  public static TritonConfigInterface providesTritonConfiguration(ConfigurationModule instance,
      ConfigurationInterface configuration) {
    return Preconditions.checkNotNullFromProvides(instance.providesTritonConfiguration(configuration));
  }
}
