/*
 * Supplies a PreferencesStoreInterface from AppModule.providesEthnioPreferencesStore. That module
 * method takes no dependencies, so the factory holds only the module. get() calls the static
 * method, which throws NullPointerException if the module returns null, and nothing is cached
 * between calls.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesEthnioPreferencesStoreFactory
    implements Factory<PreferencesStoreInterface> {
  private final AppModule module;

  public AppModule_ProvidesEthnioPreferencesStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PreferencesStoreInterface get() {
    return providesEthnioPreferencesStore(module);
  }

  public static AppModule_ProvidesEthnioPreferencesStoreFactory create(AppModule module) {
    return new AppModule_ProvidesEthnioPreferencesStoreFactory(module);
  }

  public static PreferencesStoreInterface providesEthnioPreferencesStore(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesEthnioPreferencesStore());
  }
}
