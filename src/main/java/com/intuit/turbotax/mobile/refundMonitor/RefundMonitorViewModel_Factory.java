/*
 * Creates RefundMonitorViewModel objects from five providers: analytics, a refund monitor logger,
 * the repository, a performance delegate and a logging delegate. get() resolves all five on every
 * call and forwards them in the constructor's parameter order through newInstance. create() is the
 * static way to build the factory from providers, and newInstance builds a view model directly
 * from ready values. This is the view model type that BindsModule in
 * RefundMonitorViewModel_HiltModules places into the Hilt view model map.
 */
package com.intuit.turbotax.mobile.refundMonitor;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundMonitorViewModel_Factory implements Factory<RefundMonitorViewModel> {
  private final Provider<RefundMonitorAnalyticsInterface> analyticsProvider;

  private final Provider<RefundMonitorLoggerInterface> loggerProvider;

  /**
   * The repository is requested by its concrete class, whereas analytics and the logger are
   * requested through their interfaces.
   */
  private final Provider<RefundMonitorRepository> repositoryProvider;

  private final Provider<IPerformanceDelegate> performanceDelegateProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public RefundMonitorViewModel_Factory(
      Provider<RefundMonitorAnalyticsInterface> analyticsProvider,
      Provider<RefundMonitorLoggerInterface> loggerProvider,
      Provider<RefundMonitorRepository> repositoryProvider,
      Provider<IPerformanceDelegate> performanceDelegateProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
    this.repositoryProvider = repositoryProvider;
    this.performanceDelegateProvider = performanceDelegateProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public RefundMonitorViewModel get() {
    // Each of the five providers is called once per get(), so every new view model receives
    // whatever each provider returns at that time.
    return newInstance(analyticsProvider.get(), loggerProvider.get(), repositoryProvider.get(), performanceDelegateProvider.get(), loggingDelegateProvider.get());
  }

  public static RefundMonitorViewModel_Factory create(
      Provider<RefundMonitorAnalyticsInterface> analyticsProvider,
      Provider<RefundMonitorLoggerInterface> loggerProvider,
      Provider<RefundMonitorRepository> repositoryProvider,
      Provider<IPerformanceDelegate> performanceDelegateProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new RefundMonitorViewModel_Factory(analyticsProvider, loggerProvider, repositoryProvider, performanceDelegateProvider, loggingDelegateProvider);
  }

  public static RefundMonitorViewModel newInstance(RefundMonitorAnalyticsInterface rmai,
      RefundMonitorLoggerInterface rmli, RefundMonitorRepository rmr,
      IPerformanceDelegate iPerformanceDelegate, ILoggingDelegate iLoggingDelegate) {
    return new RefundMonitorViewModel(rmai, rmli, rmr, iPerformanceDelegate, iLoggingDelegate);
  }
}
