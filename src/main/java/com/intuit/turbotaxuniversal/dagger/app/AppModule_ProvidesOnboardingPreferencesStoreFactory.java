/*
 * Supplies a PreferencesStoreInterface from the no-argument
 * AppModule.providesOnboardingPreferencesStore. get() delegates to the static method, and this
 * class keeps no instance between calls.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesOnboardingPreferencesStoreFactory implements Factory<PreferencesStoreInterface> {
  private final AppModule module;

  public AppModule_ProvidesOnboardingPreferencesStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PreferencesStoreInterface get() {
    return providesOnboardingPreferencesStore(module);
  }

  public static AppModule_ProvidesOnboardingPreferencesStoreFactory create(AppModule module) {
    return new AppModule_ProvidesOnboardingPreferencesStoreFactory(module);
  }

  public static PreferencesStoreInterface providesOnboardingPreferencesStore(AppModule module) {
    // A null store returned by the module becomes a NullPointerException here instead of reaching
    // injection sites.
    return Preconditions.checkNotNullFromProvides(module.providesOnboardingPreferencesStore());
  }
}
