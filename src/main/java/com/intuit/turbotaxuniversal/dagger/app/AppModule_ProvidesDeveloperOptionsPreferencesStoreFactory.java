/*
 * Supplies a PreferencesStoreInterface from AppModule.providesDeveloperOptionsPreferencesStore,
 * which needs only the module. get() forwards to the static helper and holds no store itself, so
 * each call reruns the module method.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_ProvidesDeveloperOptionsPreferencesStoreFactory implements Factory<PreferencesStoreInterface> {
  private final AppModule module;

  public AppModule_ProvidesDeveloperOptionsPreferencesStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PreferencesStoreInterface get() {
    return providesDeveloperOptionsPreferencesStore(module);
  }

  public static AppModule_ProvidesDeveloperOptionsPreferencesStoreFactory create(AppModule module) {
    return new AppModule_ProvidesDeveloperOptionsPreferencesStoreFactory(module);
  }

  public static PreferencesStoreInterface providesDeveloperOptionsPreferencesStore(
      AppModule instance) {
    // If the module returns null, a NullPointerException is thrown here rather than null reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesDeveloperOptionsPreferencesStore());
  }
}
