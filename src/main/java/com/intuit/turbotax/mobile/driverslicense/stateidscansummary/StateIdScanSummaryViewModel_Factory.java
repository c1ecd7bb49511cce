/*
 * Builds StateIdScanSummaryViewModel instances for Dagger from four Providers held as fields. Each
 * get() call pulls a value from every provider and passes them, in constructor order, to
 * newInstance, which calls the view-model constructor directly. create() is the static entry point
 * that wires the providers in.
 */
package com.intuit.turbotax.mobile.driverslicense.stateidscansummary;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate;
import com.intuit.turbotax.mobile.driverslicense.actions.DriversLicenseActionProviderInterface;
import com.intuit.turbotax.mobile.driverslicense.analytics.DriversLicenseAnalyticsInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StateIdScanSummaryViewModel_Factory implements Factory<StateIdScanSummaryViewModel> {
  private final Provider<DriversLicenseActionProviderInterface> driversLicenseActionProvider;

  private final Provider<DriversLicenseAnalyticsInterface> analyticsProvider;

  private final Provider<IPerformanceDelegate> performanceDelegateProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public StateIdScanSummaryViewModel_Factory(
      Provider<DriversLicenseActionProviderInterface> driversLicenseActionProvider,
      Provider<DriversLicenseAnalyticsInterface> analyticsProvider,
      Provider<IPerformanceDelegate> performanceDelegateProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.driversLicenseActionProvider = driversLicenseActionProvider;
    this.analyticsProvider = analyticsProvider;
    this.performanceDelegateProvider = performanceDelegateProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public StateIdScanSummaryViewModel get() {
    // Providers are read on every call rather than once at construction, so each view model
    // receives whatever instances the bindings' scopes yield at that moment.
    return newInstance(driversLicenseActionProvider.get(), analyticsProvider.get(), performanceDelegateProvider.get(), loggingDelegateProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() runs.
   */
  public static StateIdScanSummaryViewModel_Factory create(
      Provider<DriversLicenseActionProviderInterface> driversLicenseActionProvider,
      Provider<DriversLicenseAnalyticsInterface> analyticsProvider,
      Provider<IPerformanceDelegate> performanceDelegateProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new StateIdScanSummaryViewModel_Factory(driversLicenseActionProvider, analyticsProvider, performanceDelegateProvider, loggingDelegateProvider);
  }

  /**
   * Takes already resolved dependencies, so a caller can build the view model without Provider
   * wrappers; the argument order must match the constructor's.
   */
  public static StateIdScanSummaryViewModel newInstance(DriversLicenseActionProviderInterface driversLicenseActionProvider,
      DriversLicenseAnalyticsInterface analytics, IPerformanceDelegate performanceDelegate,
      ILoggingDelegate loggingDelegate) {
    return new StateIdScanSummaryViewModel(driversLicenseActionProvider, analytics, performanceDelegate, loggingDelegate);
  }
}
