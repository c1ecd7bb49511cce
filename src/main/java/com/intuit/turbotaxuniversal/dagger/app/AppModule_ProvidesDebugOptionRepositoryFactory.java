/*
 * Supplies a DebugOptionRepository from AppModule.providesDebugOptionRepository, which takes no
 * arguments. get() just forwards to the static helper, and nothing is cached here, so each call
 * asks the module again.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.turbotax.platform.common.debug.DebugOptionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_ProvidesDebugOptionRepositoryFactory implements Factory<DebugOptionRepository> {
  private final AppModule module;

  public AppModule_ProvidesDebugOptionRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DebugOptionRepository get() {
    return providesDebugOptionRepository(module);
  }

  public static AppModule_ProvidesDebugOptionRepositoryFactory create(AppModule module) {
    return new AppModule_ProvidesDebugOptionRepositoryFactory(module);
  }

  public static DebugOptionRepository providesDebugOptionRepository(AppModule instance) {
    // Throws NullPointerException if the module returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesDebugOptionRepository());
  }
}
