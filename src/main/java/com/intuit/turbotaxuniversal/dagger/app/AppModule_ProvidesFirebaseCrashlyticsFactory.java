/*
 * Supplies FirebaseCrashlytics from AppModule.providesFirebaseCrashlytics, which takes no
 * dependencies, and each get() calls the module again.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  private final AppModule module;

  public AppModule_ProvidesFirebaseCrashlyticsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseCrashlytics get() {
    return providesFirebaseCrashlytics(module);
  }

  public static AppModule_ProvidesFirebaseCrashlyticsFactory create(AppModule module) {
    return new AppModule_ProvidesFirebaseCrashlyticsFactory(module);
  }

  public static FirebaseCrashlytics providesFirebaseCrashlytics(AppModule instance) {
    // A null return from the module throws a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseCrashlytics());
  }
}
