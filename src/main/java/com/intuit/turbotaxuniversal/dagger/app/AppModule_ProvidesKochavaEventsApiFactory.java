/*
 * Supplies the Kochava EventsApi by calling AppModule.providesKochavaEventsApi. That method takes
 * no injected arguments, so the factory holds only the module.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.kochava.tracker.events.EventsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesKochavaEventsApiFactory implements Factory<EventsApi> {
  private final AppModule module;

  public AppModule_ProvidesKochavaEventsApiFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EventsApi get() {
    return providesKochavaEventsApi(module);
  }

  public static AppModule_ProvidesKochavaEventsApiFactory create(AppModule module) {
    return new AppModule_ProvidesKochavaEventsApiFactory(module);
  }

  public static EventsApi providesKochavaEventsApi(AppModule instance) {
    // A null return from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesKochavaEventsApi());
  }
}
