/*
 * Provides a StartupMonitorLogger that AppModule builds from a single ILoggingDelegate. The
 * delegate provider is resolved on each get, and the result passes through the null-checking
 * static method, which callers may also use directly.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotaxuniversal.logging.StartupMonitorLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesStartupMonitorLoggerFactory implements Factory<StartupMonitorLogger> {
  private final AppModule module;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public AppModule_ProvidesStartupMonitorLoggerFactory(AppModule module,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.module = module;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public StartupMonitorLogger get() {
    // Each call asks the module again, so repeated calls yield one logger only if the module, or a
    // scoped provider wrapping this factory, returns the same object.
    return providesStartupMonitorLogger(module, loggingDelegateProvider.get());
  }

  public static AppModule_ProvidesStartupMonitorLoggerFactory create(AppModule module,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new AppModule_ProvidesStartupMonitorLoggerFactory(module, loggingDelegateProvider);
  }

  public static StartupMonitorLogger providesStartupMonitorLogger(AppModule instance,
      ILoggingDelegate loggingDelegate) {
    return Preconditions.checkNotNullFromProvides(instance.providesStartupMonitorLogger(loggingDelegate));
  }
}
