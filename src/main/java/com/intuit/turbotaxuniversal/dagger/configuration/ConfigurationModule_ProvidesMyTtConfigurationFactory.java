/*
 * Returns a MyTtConfigInterface by handing the provider's ConfigurationInterface to
 * ConfigurationModule.providesMyTtConfiguration. The constructor keeps both references final. Each
 * get() redoes the provider lookup and the module call, with no caching in between.
 */
package com.intuit.turbotaxuniversal.dagger.configuration;

import com.intuit.turbotax.platform.config.ConfigurationInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.MyTtConfigInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationModule_ProvidesMyTtConfigurationFactory implements Factory<MyTtConfigInterface> {
  private final ConfigurationModule module;

  private final Provider<ConfigurationInterface> configurationProvider;

  public ConfigurationModule_ProvidesMyTtConfigurationFactory(ConfigurationModule module,
      Provider<ConfigurationInterface> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public MyTtConfigInterface get() {
    // A single provider read per call. Its value is the sole argument to the module method.
    return providesMyTtConfiguration(module, configurationProvider.get());
  }

  public static ConfigurationModule_ProvidesMyTtConfigurationFactory create(
      ConfigurationModule module, Provider<ConfigurationInterface> configurationProvider) {
    return new ConfigurationModule_ProvidesMyTtConfigurationFactory(module, configurationProvider);
  }

  /**
   * Static variant for an already available ConfigurationInterface. A null from the module ends in
   * NullPointerException.
   */
  public static MyTtConfigInterface providesMyTtConfiguration(ConfigurationModule instance,
      ConfigurationInterface configuration) {
    return Preconditions.checkNotNullFromProvides(instance.providesMyTtConfiguration(configuration));
  }
}
