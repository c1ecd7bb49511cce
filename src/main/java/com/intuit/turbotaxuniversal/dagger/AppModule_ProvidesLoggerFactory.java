/*
 * Wraps AppModule.providesLogger as a Dagger Factory for LoggerInterface with no other inputs.
 */
package com.intuit.turbotaxuniversal.dagger;

import com.intuit.turbotaxuniversal.logging.interfaces.LoggerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesLoggerFactory implements Factory<LoggerInterface> {
  private final AppModule module;

  public AppModule_ProvidesLoggerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LoggerInterface get() {
    return providesLogger(module);
  }

  public static AppModule_ProvidesLoggerFactory create(AppModule module) {
    return new AppModule_ProvidesLoggerFactory(module);
  }

  public static LoggerInterface providesLogger(AppModule instance) {
    // Rejects a null logger with NullPointerException and otherwise returns the module's result as
    // is; this factory caches nothing.
    return Preconditions.checkNotNull(instance.providesLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
