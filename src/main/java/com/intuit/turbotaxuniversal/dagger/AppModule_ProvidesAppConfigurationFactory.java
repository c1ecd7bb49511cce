/*
 * Serves the app configuration, as AppConfigInterface, from AppModule.providesAppConfiguration,
 * with no inputs beyond the module itself.
 */
package com.intuit.turbotaxuniversal.dagger;

import com.intuit.turbotaxuniversal.config.feature.interfaces.AppConfigInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppConfigurationFactory implements Factory<AppConfigInterface> {
  private final AppModule module;

  public AppModule_ProvidesAppConfigurationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppConfigInterface get() {
    // Delegates to the static method so both entry points share one call path and the same null
    // check; each call runs the module method again.
    return providesAppConfiguration(module);
  }

  public static AppModule_ProvidesAppConfigurationFactory create(AppModule module) {
    return new AppModule_ProvidesAppConfigurationFactory(module);
  }

  public static AppConfigInterface providesAppConfiguration(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesAppConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
