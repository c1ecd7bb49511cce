/*
 * Provides MyTtConfigInterface to Dagger by calling AppModule.providesMyTtConfiguration, with the
 * module as its only dependency.
 */
package com.intuit.turbotaxuniversal.dagger;

import com.intuit.turbotaxuniversal.config.feature.interfaces.MyTtConfigInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesMyTtConfigurationFactory implements Factory<MyTtConfigInterface> {
  private final AppModule module;

  public AppModule_ProvidesMyTtConfigurationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MyTtConfigInterface get() {
    return providesMyTtConfiguration(module);
  }

  public static AppModule_ProvidesMyTtConfigurationFactory create(AppModule module) {
    return new AppModule_ProvidesMyTtConfigurationFactory(module);
  }

  public static MyTtConfigInterface providesMyTtConfiguration(AppModule instance) {
    // The null check throws NullPointerException with this message; a non-null configuration is
    // passed straight through, and every get() calls the module again.
    return Preconditions.checkNotNull(instance.providesMyTtConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
