/*
 * Supplies a PreferencesStoreInterface from AppModule.providesDeeplinkPreferencesStore, which
 * needs only the module. get() forwards to the static helper and keeps nothing, so each call
 * reruns the module method.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_ProvidesDeeplinkPreferencesStoreFactory implements Factory<PreferencesStoreInterface> {
  private final AppModule module;

  public AppModule_ProvidesDeeplinkPreferencesStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PreferencesStoreInterface get() {
    return providesDeeplinkPreferencesStore(module);
  }

  public static AppModule_ProvidesDeeplinkPreferencesStoreFactory create(AppModule module) {
    return new AppModule_ProvidesDeeplinkPreferencesStoreFactory(module);
  }

  public static PreferencesStoreInterface providesDeeplinkPreferencesStore(AppModule instance) {
    // checkNotNullFromProvides turns a null store from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDeeplinkPreferencesStore());
  }
}
