/*
 * Supplies a GlobalExperienceManager from AppModule.providesGlobalization, which takes no
 * dependencies. Each get() calls the module anew and rejects a null result.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.turbotax.platform.g11n.GlobalExperienceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesGlobalizationFactory implements Factory<GlobalExperienceManager> {
  private final AppModule module;

  public AppModule_ProvidesGlobalizationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GlobalExperienceManager get() {
    return providesGlobalization(module);
  }

  public static AppModule_ProvidesGlobalizationFactory create(AppModule module) {
    return new AppModule_ProvidesGlobalizationFactory(module);
  }

  public static GlobalExperienceManager providesGlobalization(AppModule instance) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
    // null, so callers can rely on getting a non-null manager.
    return Preconditions.checkNotNullFromProvides(instance.providesGlobalization());
  }
}
