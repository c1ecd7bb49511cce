/*
 * Turns a ConfigurationInterface into a SupportConfigInterface: get() first asks its provider for
 * the configuration, then passes it to the held ConfigurationModule. Nothing is cached here, so
 * each get() call repeats both steps.
 */
package com.intuit.turbotaxuniversal.dagger.configuration;

import com.intuit.turbotax.platform.config.ConfigurationInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.SupportConfigInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationModule_ProvidesSupportConfigurationFactory implements Factory<SupportConfigInterface> {
  private final ConfigurationModule module;

  private final Provider<ConfigurationInterface> configurationProvider;

  public ConfigurationModule_ProvidesSupportConfigurationFactory(ConfigurationModule module,
      Provider<ConfigurationInterface> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public SupportConfigInterface get() {
    // Arguments are evaluated before the module call, so the configuration provider runs first on
    // every call.
    return providesSupportConfiguration(module, configurationProvider.get());
  }

  public static ConfigurationModule_ProvidesSupportConfigurationFactory create(
      ConfigurationModule module, Provider<ConfigurationInterface> configurationProvider) {
    return new ConfigurationModule_ProvidesSupportConfigurationFactory(module, configurationProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException rather than a null result,
   * whether this is reached through get() or called directly.
   */
  public static SupportConfigInterface providesSupportConfiguration(ConfigurationModule instance,
      ConfigurationInterface configuration) {
    return Preconditions.checkNotNullFromProvides(instance.providesSupportConfiguration(configuration));
  }
}
