/*
 * Supplies a StartupMonitorLogger by passing the logger from its provider to
 * AppModule.providesStartupMonitorLogger. get() resolves the logger at call time and defers to the
 * static method. That static method can also be called directly with an explicit module and
 * logger.
 */
package com.intuit.turbotaxuniversal.dagger;

import com.intuit.turbotaxuniversal.logging.StartupMonitorLogger;
import com.intuit.turbotaxuniversal.logging.interfaces.LoggerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesStartupMonitorLoggerFactory implements Factory<StartupMonitorLogger> {
  private final AppModule module;

  private final Provider<LoggerInterface> loggerProvider;

  public AppModule_ProvidesStartupMonitorLoggerFactory(AppModule module,
      Provider<LoggerInterface> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public StartupMonitorLogger get() {
    // The logger is fetched anew on each call, so a changed binding for LoggerInterface affects
    // every later get().
    return providesStartupMonitorLogger(module, loggerProvider.get());
  }

  public static AppModule_ProvidesStartupMonitorLoggerFactory create(AppModule module,
      Provider<LoggerInterface> loggerProvider) {
    return new AppModule_ProvidesStartupMonitorLoggerFactory(module, loggerProvider);
  }

  public static StartupMonitorLogger providesStartupMonitorLogger(AppModule instance,
      LoggerInterface logger) {
    // A null returned by the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesStartupMonitorLogger(logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
