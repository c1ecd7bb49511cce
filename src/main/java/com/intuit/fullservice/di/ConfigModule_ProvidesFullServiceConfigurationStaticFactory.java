/*
 * Supplies a LocalConfigInterface by passing the resolved sandbox to
 * ConfigModule.providesFullServiceConfigurationStatic on every get(). Its output type matches the
 * staticConfig input of the configuration repository factory.
 */
package com.intuit.fullservice.di;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.fullservice.config.LocalConfigInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvidesFullServiceConfigurationStaticFactory implements Factory<LocalConfigInterface> {
  private final ConfigModule module;

  private final Provider<ISandbox> sandboxProvider;

  public ConfigModule_ProvidesFullServiceConfigurationStaticFactory(ConfigModule module,
      Provider<ISandbox> sandboxProvider) {
    this.module = module;
    this.sandboxProvider = sandboxProvider;
  }

  @Override
  public LocalConfigInterface get() {
    return providesFullServiceConfigurationStatic(module, sandboxProvider.get());
  }

  public static ConfigModule_ProvidesFullServiceConfigurationStaticFactory create(
      ConfigModule module, Provider<ISandbox> sandboxProvider) {
    return new ConfigModule_ProvidesFullServiceConfigurationStaticFactory(module, sandboxProvider);
  }

  public static LocalConfigInterface providesFullServiceConfigurationStatic(ConfigModule module,
      ISandbox sandbox) {
    // Throws a NullPointerException if the module returns null, so no null local configuration is
    // injected.
    return Preconditions.checkNotNullFromProvides(module.providesFullServiceConfigurationStatic(sandbox));
  }
}
