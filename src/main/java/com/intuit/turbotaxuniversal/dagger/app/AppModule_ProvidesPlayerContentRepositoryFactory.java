/*
 * Supplies a PlayerContentRepository to Dagger by calling
 * AppModule.providesPlayerContentRepository, which takes no arguments. The factory holds only the
 * module, so get() has no dependencies to resolve.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.turbotax.mobile.tto.core.repository.PlayerContentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesPlayerContentRepositoryFactory implements Factory<PlayerContentRepository> {
  private final AppModule module;

  public AppModule_ProvidesPlayerContentRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PlayerContentRepository get() {
    // Each call goes back to the module, and no instance is kept here.
    return providesPlayerContentRepository(module);
  }

  public static AppModule_ProvidesPlayerContentRepositoryFactory create(AppModule module) {
    return new AppModule_ProvidesPlayerContentRepositoryFactory(module);
  }

  public static PlayerContentRepository providesPlayerContentRepository(AppModule instance) {
    // A null from the module becomes a NullPointerException instead of a null repository.
    return Preconditions.checkNotNullFromProvides(instance.providesPlayerContentRepository());
  }
}
