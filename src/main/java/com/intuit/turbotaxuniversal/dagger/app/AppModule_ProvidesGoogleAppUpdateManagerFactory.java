/*
 * Supplies a Play Core AppUpdateManager via AppModule.providesGoogleAppUpdateManager. It resolves
 * a Context on each get() and passes it to the module. The result is checked for null but not
 * cached, so each get() calls the module again.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesGoogleAppUpdateManagerFactory implements Factory<AppUpdateManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesGoogleAppUpdateManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUpdateManager get() {
    // The context is resolved fresh for each call, so the module always receives whatever the
    // Context binding currently yields.
    return providesGoogleAppUpdateManager(module, contextProvider.get());
  }

  public static AppModule_ProvidesGoogleAppUpdateManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesGoogleAppUpdateManagerFactory(module, contextProvider);
  }

  /**
   * The only input is the context. A null AppUpdateManager from the module becomes a
   * NullPointerException here.
   */
  public static AppUpdateManager providesGoogleAppUpdateManager(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesGoogleAppUpdateManager(context));
  }
}
