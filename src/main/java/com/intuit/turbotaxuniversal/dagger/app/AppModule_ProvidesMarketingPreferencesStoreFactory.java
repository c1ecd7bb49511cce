/*
 * Supplies a PreferencesStoreInterface by calling AppModule.providesMarketingPreferencesStore,
 * which needs no dependencies. get() delegates to the static method, and this class keeps no
 * instance, so each call reaches the module again.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesMarketingPreferencesStoreFactory implements Factory<PreferencesStoreInterface> {
  private final AppModule module;

  public AppModule_ProvidesMarketingPreferencesStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PreferencesStoreInterface get() {
    return providesMarketingPreferencesStore(module);
  }

  public static AppModule_ProvidesMarketingPreferencesStoreFactory create(AppModule module) {
    return new AppModule_ProvidesMarketingPreferencesStoreFactory(module);
  }

  public static PreferencesStoreInterface providesMarketingPreferencesStore(AppModule module) {
    // A null store returned by the module surfaces here as a NullPointerException instead of
    // reaching injection sites.
    return Preconditions.checkNotNullFromProvides(module.providesMarketingPreferencesStore());
  }
}
