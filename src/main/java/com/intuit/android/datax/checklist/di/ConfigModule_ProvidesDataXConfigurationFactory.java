/*
 * Exposes ConfigModule's providesDataXConfiguration method as a Factory for
 * CompositeConfigInterface. get resolves the sandbox and host configuration from their providers
 * and hands them, with the stored module instance, to the static helper. The helper calls the
 * module method and rejects a null result. The module is held directly rather than through a
 * provider, so every get call uses the same module object.
 */
package com.intuit.android.datax.checklist.di;

import com.intuit.android.datax.checklist.config.CompositeConfigInterface;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.turbotax.platform.config.ConfigurationInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigModule_ProvidesDataXConfigurationFactory implements Factory<CompositeConfigInterface> {
  private final ConfigModule module;

  private final Provider<ISandbox> sandboxProvider;

  private final Provider<ConfigurationInterface> hostConfigProvider;

  public ConfigModule_ProvidesDataXConfigurationFactory(ConfigModule module,
      Provider<ISandbox> sandboxProvider, Provider<ConfigurationInterface> hostConfigProvider) {
    this.module = module;
    this.sandboxProvider = sandboxProvider;
    this.hostConfigProvider = hostConfigProvider;
  }

  // The sandbox is resolved before the host config, then the module is invoked once per call.
  @Override
  public CompositeConfigInterface get() {
    return providesDataXConfiguration(module, sandboxProvider.get(), hostConfigProvider.get());
  }

  public static ConfigModule_ProvidesDataXConfigurationFactory create(ConfigModule module,
      Provider<ISandbox> sandboxProvider, Provider<ConfigurationInterface> hostConfigProvider) {
    return new ConfigModule_ProvidesDataXConfigurationFactory(module, sandboxProvider, hostConfigProvider);
  }

  public static CompositeConfigInterface providesDataXConfiguration(ConfigModule instance,
      ISandbox sandbox, ConfigurationInterface hostConfig) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null configuration surfaces here instead of at the code that consumes it.
    return Preconditions.checkNotNullFromProvides(instance.providesDataXConfiguration(sandbox, hostConfig));
  }
}
