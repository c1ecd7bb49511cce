package com.intuit.turbotaxuniversal.dagger;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotaxuniversal.logging.StartupMonitorLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces a StartupMonitorLogger wrapped around the shared ILoggingDelegate. The factory holds
 * providers, not instances, so the delegate is looked up on each get().
 */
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
    return providesStartupMonitorLogger(module, loggingDelegateProvider.get());
  }

  public static AppModule_ProvidesStartupMonitorLoggerFactory create(AppModule module,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new AppModule_ProvidesStartupMonitorLoggerFactory(module, loggingDelegateProvider);
  }

  public static StartupMonitorLogger providesStartupMonitorLogger(AppModule instance,
      ILoggingDelegate loggingDelegate) {
    return Preconditions.checkNotNull(instance.providesStartupMonitorLogger(loggingDelegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
