/*
 * Assembles a LanguageSwitchRepository from a preferences store, the app configuration, and both a
 * reader and a setter for the global experience. get() resolves the four providers and forwards
 * them to newInstance, which invokes the repository constructor. create wraps the public
 * constructor. The factory holds no state apart from its providers.
 */
package com.intuit.turbotaxuniversal.g11n.repository;

import com.intuit.turbotax.platform.config.ConfigurationInterface;
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface;
import com.intuit.turbotax.platform.g11n.GlobalExperienceSetterInterface;
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageSwitchRepository_Factory implements Factory<LanguageSwitchRepository> {
  // These are kept as Providers rather than instances, so resolution is put off until each get()
  // call.
  private final Provider<PreferencesStoreInterface> preferencesStoreProvider;

  private final Provider<ConfigurationInterface> configurationInterfaceProvider;

  private final Provider<GlobalExperienceInterface> globalExperienceInterfaceProvider;

  private final Provider<GlobalExperienceSetterInterface> globalExperienceSetterProvider;

  public LanguageSwitchRepository_Factory(
      Provider<PreferencesStoreInterface> preferencesStoreProvider,
      Provider<ConfigurationInterface> configurationInterfaceProvider,
      Provider<GlobalExperienceInterface> globalExperienceInterfaceProvider,
      Provider<GlobalExperienceSetterInterface> globalExperienceSetterProvider) {
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.configurationInterfaceProvider = configurationInterfaceProvider;
    this.globalExperienceInterfaceProvider = globalExperienceInterfaceProvider;
    this.globalExperienceSetterProvider = globalExperienceSetterProvider;
  }

  @Override
  public LanguageSwitchRepository get() {
    // Resolves each provider once, in this order: preferences store, configuration, experience
    // reader, experience setter. This matches the repository constructor, and a failure in any
    // provider means no repository is returned.
    return newInstance(preferencesStoreProvider.get(), configurationInterfaceProvider.get(), globalExperienceInterfaceProvider.get(), globalExperienceSetterProvider.get());
  }

  public static LanguageSwitchRepository_Factory create(
      Provider<PreferencesStoreInterface> preferencesStoreProvider,
      Provider<ConfigurationInterface> configurationInterfaceProvider,
      Provider<GlobalExperienceInterface> globalExperienceInterfaceProvider,
      Provider<GlobalExperienceSetterInterface> globalExperienceSetterProvider) {
    return new LanguageSwitchRepository_Factory(preferencesStoreProvider, configurationInterfaceProvider, globalExperienceInterfaceProvider, globalExperienceSetterProvider);
  }

  // Useful when all four dependencies are already available, since it bypasses the providers
  // entirely. It performs no null checks of its own.
  public static LanguageSwitchRepository newInstance(PreferencesStoreInterface preferencesStore,
      ConfigurationInterface configurationInterface,
      GlobalExperienceInterface globalExperienceInterface,
      GlobalExperienceSetterInterface globalExperienceSetter) {
    return new LanguageSwitchRepository(preferencesStore, configurationInterface, globalExperienceInterface, globalExperienceSetter);
  }
}
