/*
 * Converts a PreferencesStoreProvider object into a PreferencesStoreInterface through
 * ConfigurationModule.providesConfigurationPreferencesStore. Two kinds of provider meet here: the
 * javax Provider field yields a PreferencesStoreProvider, which is a separate platform type, and
 * the module turns it into the store. The result has the type that the local-configuration and
 * configuration factories take as input.
 */
package com.intuit.turbotaxuniversal.dagger.configuration;

import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface;
import com.intuit.turbotax.platform.preferences.PreferencesStoreProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationModule_ProvidesConfigurationPreferencesStoreFactory implements Factory<PreferencesStoreInterface> {
  private final ConfigurationModule module;

  /**
   * A javax.inject Provider whose get() returns a PreferencesStoreProvider object, not a store.
   */
  private final Provider<PreferencesStoreProvider> preferencesStoreProvider;

  public ConfigurationModule_ProvidesConfigurationPreferencesStoreFactory(
      ConfigurationModule module, Provider<PreferencesStoreProvider> preferencesStoreProvider) {
    this.module = module;
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  @Override
  public PreferencesStoreInterface get() {
    // Unwraps the javax Provider first, then lets the module pick or build the store from the
    // result.
    return providesConfigurationPreferencesStore(module, preferencesStoreProvider.get());
  }

  public static ConfigurationModule_ProvidesConfigurationPreferencesStoreFactory create(
      ConfigurationModule module, Provider<PreferencesStoreProvider> preferencesStoreProvider) {
    return new ConfigurationModule_ProvidesConfigurationPreferencesStoreFactory(module, preferencesStoreProvider);
  }

  public static PreferencesStoreInterface providesConfigurationPreferencesStore(
      ConfigurationModule instance, PreferencesStoreProvider preferencesStore) {
    // Rejects a null store with NullPointerException, and returns a non-null store as is.
    return Preconditions.checkNotNullFromProvides(instance.providesConfigurationPreferencesStore(preferencesStore));
  }
}
