/*
 * Builds LoadingViewModel instances from three dependency providers. The instance stores the
 * providers, and each get() call asks every provider for a value and passes the three results to
 * newInstance, which calls the LoadingViewModel constructor. The static create method is an
 * alternative to the constructor, and newInstance can be called directly when the dependencies are
 * already in hand.
 */
package com.intuit.turbotaxuniversal.tax.loading;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate;
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadingViewModel_Factory implements Factory<LoadingViewModel> {
  /**
   * Providers are kept instead of resolved values, so each get() call fetches its dependencies at
   * that moment; whether the same object comes back each time depends on how the provider is
   * bound.
   */
  private final Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider;

  private final Provider<IPerformanceDelegate> performanceDelegateProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public LoadingViewModel_Factory(
      Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider,
      Provider<IPerformanceDelegate> performanceDelegateProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.appMonitorAndCrashLoggerProvider = appMonitorAndCrashLoggerProvider;
    this.performanceDelegateProvider = performanceDelegateProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public LoadingViewModel get() {
    return newInstance(appMonitorAndCrashLoggerProvider.get(), performanceDelegateProvider.get(), loggingDelegateProvider.get());
  }

  public static LoadingViewModel_Factory create(
      Provider<AppMonitorAndCrashLogger> appMonitorAndCrashLoggerProvider,
      Provider<IPerformanceDelegate> performanceDelegateProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new LoadingViewModel_Factory(appMonitorAndCrashLoggerProvider, performanceDelegateProvider, loggingDelegateProvider);
  }

  public static LoadingViewModel newInstance(AppMonitorAndCrashLogger appMonitorAndCrashLogger,
      IPerformanceDelegate performanceDelegate, ILoggingDelegate loggingDelegate) {
    return new LoadingViewModel(appMonitorAndCrashLogger, performanceDelegate, loggingDelegate);
  }
}
