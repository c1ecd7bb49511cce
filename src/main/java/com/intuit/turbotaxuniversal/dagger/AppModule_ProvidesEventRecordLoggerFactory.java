/*
 * Exposes the EventRecordLogger built by AppModule.providesEventRecordLogger as a Dagger Factory
 * with no dependencies of its own.
 */
package com.intuit.turbotaxuniversal.dagger;

import com.intuit.turbotaxuniversal.logging.EventRecordLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesEventRecordLoggerFactory implements Factory<EventRecordLogger> {
  private final AppModule module;

  public AppModule_ProvidesEventRecordLoggerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EventRecordLogger get() {
    return providesEventRecordLogger(module);
  }

  public static AppModule_ProvidesEventRecordLoggerFactory create(AppModule module) {
    return new AppModule_ProvidesEventRecordLoggerFactory(module);
  }

  public static EventRecordLogger providesEventRecordLogger(AppModule instance) {
    // Throws NullPointerException with this message if the module returns null; otherwise returns
    // that logger unchanged, with no caching here.
    return Preconditions.checkNotNull(instance.providesEventRecordLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
