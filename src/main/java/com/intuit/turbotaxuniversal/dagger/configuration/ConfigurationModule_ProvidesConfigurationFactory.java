/*
 * Assembles the central ConfigurationInterface from five inputs, each drawn from its own Provider
 * and passed to ConfigurationModule.providesConfiguration. The inputs are an Android Context, a
 * RemoteSource, a PreferencesStoreInterface, a LocalConfiguration and a GlobalExperienceInterface.
 * The constructor only stores the module and the five providers, and none of them is touched until
 * get() runs. The result has the same type that the feature-specific factories in this package
 * take as their only input. The store and LocalConfiguration it needs match the types the
 * preferences-store and local-configuration factories return.
 */
package com.intuit.turbotaxuniversal.dagger.configuration;

import android.content.Context;

import com.intuit.turbotax.platform.config.ConfigurationInterface;
import com.intuit.turbotax.platform.config.LocalConfiguration;
import com.intuit.turbotax.platform.config.RemoteSource;
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface;
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationModule_ProvidesConfigurationFactory implements Factory<ConfigurationInterface> {
  private final ConfigurationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RemoteSource> remoteSourceProvider;

  /**
   * Yields the store passed on as configPreferencesStore. Its type is PreferencesStoreInterface,
   * not the PreferencesStoreProvider type that the preferences-store factory consumes.
   */
  private final Provider<PreferencesStoreInterface> configPreferencesStoreProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<GlobalExperienceInterface> globalExperienceInterfaceProvider;

  public ConfigurationModule_ProvidesConfigurationFactory(ConfigurationModule module,
      Provider<Context> contextProvider, Provider<RemoteSource> remoteSourceProvider,
      Provider<PreferencesStoreInterface> configPreferencesStoreProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<GlobalExperienceInterface> globalExperienceInterfaceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.configPreferencesStoreProvider = configPreferencesStoreProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.globalExperienceInterfaceProvider = globalExperienceInterfaceProvider;
  }

  @Override
  public ConfigurationInterface get() {
    // Java evaluates arguments left to right, so the providers run in this order: context, remote
    // source, preferences store, local configuration, global experience. All five finish before
    // the module method starts. If the third one throws, for example, the last two are never
    // asked.
    return providesConfiguration(module, contextProvider.get(), remoteSourceProvider.get(), configPreferencesStoreProvider.get(), localConfigurationProvider.get(), globalExperienceInterfaceProvider.get());
  }

  public static ConfigurationModule_ProvidesConfigurationFactory create(ConfigurationModule module,
      Provider<Context> contextProvider, Provider<RemoteSource> remoteSourceProvider,
      Provider<PreferencesStoreInterface> configPreferencesStoreProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<GlobalExperienceInterface> globalExperienceInterfaceProvider) {
    // Equivalent to calling the constructor with the same six arguments in the same order.
    return new ConfigurationModule_ProvidesConfigurationFactory(module, contextProvider, remoteSourceProvider, configPreferencesStoreProvider, localConfigurationProvider, globalExperienceInterfaceProvider);
  }

  /**
   * Lets a caller supply the five inputs directly, without any Provider.
   */
  public static ConfigurationInterface providesConfiguration(ConfigurationModule instance,
      Context context, RemoteSource remoteSource,
      PreferencesStoreInterface configPreferencesStore, LocalConfiguration localConfiguration,
      GlobalExperienceInterface globalExperienceInterface) {
    // Returns the module's result unchanged, or throws NullPointerException if the module returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesConfiguration(context, remoteSource, configPreferencesStore, localConfiguration, globalExperienceInterface));
  }
}
