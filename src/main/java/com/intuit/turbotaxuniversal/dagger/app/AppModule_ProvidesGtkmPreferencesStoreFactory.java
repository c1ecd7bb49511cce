/*
 * Supplies a PreferencesStoreInterface from AppModule.providesGtkmPreferencesStore, which needs no
 * dependencies. Each get() calls the module again.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesGtkmPreferencesStoreFactory implements Factory<PreferencesStoreInterface> {
  private final AppModule module;

  public AppModule_ProvidesGtkmPreferencesStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PreferencesStoreInterface get() {
    return providesGtkmPreferencesStore(module);
  }

  public static AppModule_ProvidesGtkmPreferencesStoreFactory create(AppModule module) {
    return new AppModule_ProvidesGtkmPreferencesStoreFactory(module);
  }

  public static PreferencesStoreInterface providesGtkmPreferencesStore(AppModule instance) {
    // Rejects a null store with a NullPointerException, so a repository that receives this store
    // never gets null from this path.
    return Preconditions.checkNotNullFromProvides(instance.providesGtkmPreferencesStore());
  }
}
