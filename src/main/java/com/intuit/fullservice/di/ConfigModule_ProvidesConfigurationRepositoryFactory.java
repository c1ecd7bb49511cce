/*
 * Builds a ConfigurationRepository from four inputs: the sandbox, a ConfigurationInterface held as
 * caasConfig, a LocalConfigInterface held as staticConfig, and a CoroutineDispatcher. get()
 * resolves all four providers in that order and then calls
 * ConfigModule.providesConfigurationRepository with them. LocalConfigInterface is also the type
 * that ConfigModule_ProvidesFullServiceConfigurationStaticFactory produces, and
 * ConfigurationRepository is the type that ConfigModule_ProvidesFullServiceConfigurationFactory
 * consumes. The factory itself stores no state beyond the module and the providers.
 */
package com.intuit.fullservice.di;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.fullservice.config.LocalConfigInterface;
import com.intuit.fullservice.config.repository.ConfigurationRepository;
import com.intuit.turbotax.platform.config.ConfigurationInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ConfigModule_ProvidesConfigurationRepositoryFactory implements Factory<ConfigurationRepository> {
  private final ConfigModule module;

  private final Provider<ISandbox> sandboxProvider;

  private final Provider<ConfigurationInterface> caasConfigProvider;

  private final Provider<LocalConfigInterface> staticConfigProvider;

  /**
   * Which dispatcher arrives here depends on the binding behind this provider; CoroutineDispatcher
   * is produced by both the default and the IO dispatcher factories.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ConfigModule_ProvidesConfigurationRepositoryFactory(ConfigModule module,
      Provider<ISandbox> sandboxProvider, Provider<ConfigurationInterface> caasConfigProvider,
      Provider<LocalConfigInterface> staticConfigProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.sandboxProvider = sandboxProvider;
    this.caasConfigProvider = caasConfigProvider;
    this.staticConfigProvider = staticConfigProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ConfigurationRepository get() {
    // Every call resolves all four providers and calls the module again, so repeated calls build
    // repositories afresh unless the providers or the module cache them.
    return providesConfigurationRepository(module, sandboxProvider.get(), caasConfigProvider.get(), staticConfigProvider.get(), dispatcherProvider.get());
  }

  public static ConfigModule_ProvidesConfigurationRepositoryFactory create(ConfigModule module,
      Provider<ISandbox> sandboxProvider, Provider<ConfigurationInterface> caasConfigProvider,
      Provider<LocalConfigInterface> staticConfigProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ConfigModule_ProvidesConfigurationRepositoryFactory(module, sandboxProvider, caasConfigProvider, staticConfigProvider, dispatcherProvider);
  }

  public static ConfigurationRepository providesConfigurationRepository(ConfigModule module,
      ISandbox sandbox, ConfigurationInterface caasConfig, LocalConfigInterface staticConfig,
      CoroutineDispatcher dispatcher) {
    // Rejects a null repository from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesConfigurationRepository(sandbox, caasConfig, staticConfig, dispatcher));
  }
}
