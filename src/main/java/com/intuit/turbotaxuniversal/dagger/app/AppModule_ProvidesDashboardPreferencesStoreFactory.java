/*
 * Supplies the PreferencesStoreInterface that AppModule.providesDashboardPreferencesStore returns.
 * The factory depends only on the module, so get() resolves no providers and simply reruns the
 * module method each time.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_ProvidesDashboardPreferencesStoreFactory implements Factory<PreferencesStoreInterface> {
  private final AppModule module;

  public AppModule_ProvidesDashboardPreferencesStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PreferencesStoreInterface get() {
    return providesDashboardPreferencesStore(module);
  }

  public static AppModule_ProvidesDashboardPreferencesStoreFactory create(AppModule module) {
    return new AppModule_ProvidesDashboardPreferencesStoreFactory(module);
  }

  public static PreferencesStoreInterface providesDashboardPreferencesStore(AppModule instance) {
    // A null store from the module becomes a NullPointerException here rather than a null return.
    return Preconditions.checkNotNullFromProvides(instance.providesDashboardPreferencesStore());
  }
}
