/*
 * Builds a LocalConfiguration from a PreferencesStoreInterface taken from its provider, delegating
 * to ConfigurationModule.providesLocalConfiguration. Its input type matches what the
 * preferences-store factory returns, and its output type matches one of the five inputs of the
 * configuration factory. The factory itself keeps no state beyond the module and the provider.
 */
package com.intuit.turbotaxuniversal.dagger.configuration;

import com.intuit.turbotax.platform.config.LocalConfiguration;
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationModule_ProvidesLocalConfigurationFactory implements Factory<LocalConfiguration> {
  private final ConfigurationModule module;

  /**
   * A provider of the store itself, already a PreferencesStoreInterface rather than a
   * PreferencesStoreProvider.
   */
  private final Provider<PreferencesStoreInterface> preferencesStoreProvider;

  public ConfigurationModule_ProvidesLocalConfigurationFactory(ConfigurationModule module,
      Provider<PreferencesStoreInterface> preferencesStoreProvider) {
    this.module = module;
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  @Override
  public LocalConfiguration get() {
    // Fetches the store first. The module then wraps it into a LocalConfiguration on every call.
    return providesLocalConfiguration(module, preferencesStoreProvider.get());
  }

  public static ConfigurationModule_ProvidesLocalConfigurationFactory create(
      ConfigurationModule module, Provider<PreferencesStoreInterface> preferencesStoreProvider) {
    return new ConfigurationModule_ProvidesLocalConfigurationFactory(module, preferencesStoreProvider);
  }

  public static LocalConfiguration providesLocalConfiguration(ConfigurationModule instance,
      PreferencesStoreInterface preferencesStore) {
    // Throws NullPointerException when the module returns null, so the configuration factory never
    // receives a null LocalConfiguration from here.
    return Preconditions.checkNotNullFromProvides(instance.providesLocalConfiguration(preferencesStore));
  }
}
