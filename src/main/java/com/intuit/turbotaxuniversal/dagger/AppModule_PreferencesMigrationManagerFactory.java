/*
 * Hands out PreferencesMigrationManager instances by calling AppModule.preferencesMigrationManager
 * on the stored module; that module method takes no arguments, so no providers are held.
 */
package com.intuit.turbotaxuniversal.dagger;

import com.intuit.turbotaxuniversal.preferences.migration.PreferencesMigrationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_PreferencesMigrationManagerFactory implements Factory<PreferencesMigrationManager> {
  private final AppModule module;

  public AppModule_PreferencesMigrationManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PreferencesMigrationManager get() {
    return preferencesMigrationManager(module);
  }

  public static AppModule_PreferencesMigrationManagerFactory create(AppModule module) {
    return new AppModule_PreferencesMigrationManagerFactory(module);
  }

  public static PreferencesMigrationManager preferencesMigrationManager(AppModule instance) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null,
    // so callers never receive null.
    return Preconditions.checkNotNull(instance.preferencesMigrationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
