/*
 * Provides SrsConfigInterface from AppModule.providesConfigurationSrs, keeping only the module and
 * calling it again on each get.
 */
package com.intuit.turbotaxuniversal.dagger;

import com.intuit.turbotaxuniversal.config.feature.interfaces.SrsConfigInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesConfigurationSrsFactory implements Factory<SrsConfigInterface> {
  private final AppModule module;

  public AppModule_ProvidesConfigurationSrsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SrsConfigInterface get() {
    return providesConfigurationSrs(module);
  }

  public static AppModule_ProvidesConfigurationSrsFactory create(AppModule module) {
    return new AppModule_ProvidesConfigurationSrsFactory(module);
  }

  public static SrsConfigInterface providesConfigurationSrs(AppModule instance) {
    // A null from the module throws a NullPointerException with this message, so callers can rely
    // on a non-null config.
    return Preconditions.checkNotNull(instance.providesConfigurationSrs(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
