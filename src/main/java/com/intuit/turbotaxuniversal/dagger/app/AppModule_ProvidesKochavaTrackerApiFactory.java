/*
 * Supplies the Kochava TrackerApi by calling AppModule.providesKochavaTrackerApi. Since that
 * method needs no dependencies, the module is the factory's only field.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.kochava.tracker.TrackerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesKochavaTrackerApiFactory implements Factory<TrackerApi> {
  private final AppModule module;

  public AppModule_ProvidesKochavaTrackerApiFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TrackerApi get() {
    return providesKochavaTrackerApi(module);
  }

  public static AppModule_ProvidesKochavaTrackerApiFactory create(AppModule module) {
    return new AppModule_ProvidesKochavaTrackerApiFactory(module);
  }

  public static TrackerApi providesKochavaTrackerApi(AppModule instance) {
    // Throws a NullPointerException if the module yields null, so no null TrackerApi is injected.
    return Preconditions.checkNotNullFromProvides(instance.providesKochavaTrackerApi());
  }
}
