/*
 * Supplies RemoteSource values by calling providesRemoteSource on the ConfigurationModule captured
 * at construction, once per get() call with no caching.
 */
package com.intuit.turbotaxuniversal.dagger.configuration;

import com.intuit.turbotax.platform.config.RemoteSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesRemoteSourceFactory implements Factory<RemoteSource> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesRemoteSourceFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public RemoteSource get() {
    return providesRemoteSource(module);
  }

  public static ConfigurationModule_ProvidesRemoteSourceFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvidesRemoteSourceFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module returns null, so
   * consumers never receive a null RemoteSource.
   */
  public static RemoteSource providesRemoteSource(ConfigurationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesRemoteSource());
  }
}
