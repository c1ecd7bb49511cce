/*
 * Produces the CompositeConfigInterface by passing the sandbox and a ConfigurationRepository to
 * ConfigModule.providesFullServiceConfiguration. The repository input has the type that
 * ConfigModule_ProvidesConfigurationRepositoryFactory builds. CompositeConfigInterface is the type
 * that PriceCartWidgetRepository_Factory takes as its configuration.
 */
package com.intuit.fullservice.di;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.fullservice.config.CompositeConfigInterface;
import com.intuit.fullservice.config.repository.ConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvidesFullServiceConfigurationFactory implements Factory<CompositeConfigInterface> {
  private final ConfigModule module;

  private final Provider<ISandbox> sandboxProvider;

  private final Provider<ConfigurationRepository> repositoryProvider;

  public ConfigModule_ProvidesFullServiceConfigurationFactory(ConfigModule module,
      Provider<ISandbox> sandboxProvider,
      Provider<ConfigurationRepository> repositoryProvider) {
    this.module = module;
    this.sandboxProvider = sandboxProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CompositeConfigInterface get() {
    // The sandbox is resolved before the repository, and both are resolved again on every call.
    return providesFullServiceConfiguration(module, sandboxProvider.get(), repositoryProvider.get());
  }

  public static ConfigModule_ProvidesFullServiceConfigurationFactory create(ConfigModule module,
      Provider<ISandbox> sandboxProvider,
      Provider<ConfigurationRepository> repositoryProvider) {
    return new ConfigModule_ProvidesFullServiceConfigurationFactory(module, sandboxProvider, repositoryProvider);
  }

  public static CompositeConfigInterface providesFullServiceConfiguration(ConfigModule module,
      ISandbox sandbox, ConfigurationRepository repository) {
    // A null composite configuration from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesFullServiceConfiguration(sandbox, repository));
  }
}
