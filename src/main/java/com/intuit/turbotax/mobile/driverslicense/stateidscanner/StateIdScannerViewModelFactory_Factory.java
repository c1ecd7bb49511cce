/*
 * Creates StateIdScannerViewModelFactory objects that need two values given per call, an
 * IDCardScanModel and an isViewOnly flag, plus five services from providers. It does not implement
 * Factory, because its get method takes arguments. The Impl class in this package wraps it behind
 * the StateIdScannerViewModelFactory.Factory interface.
 */
package com.intuit.turbotax.mobile.driverslicense.stateidscanner;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate;
import com.intuit.turbotax.mobile.driverslicense.actions.DriversLicenseActionProviderInterface;
import com.intuit.turbotax.mobile.driverslicense.analytics.DriversLicenseAnalyticsInterface;
import com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel;
import com.intuit.turbotax.mobile.driverslicense.parser.ScannedDataParser;

import javax.inject.Provider;

public final class StateIdScannerViewModelFactory_Factory {
  private final Provider<DriversLicenseActionProviderInterface> driversLicenseActionProvider;

  private final Provider<DriversLicenseAnalyticsInterface> analyticsProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<ScannedDataParser> parserProvider;

  private final Provider<IPerformanceDelegate> performanceDelegateProvider;

  public StateIdScannerViewModelFactory_Factory(
      Provider<DriversLicenseActionProviderInterface> driversLicenseActionProvider,
      Provider<DriversLicenseAnalyticsInterface> analyticsProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider, Provider<ScannedDataParser> parserProvider,
      Provider<IPerformanceDelegate> performanceDelegateProvider) {
    this.driversLicenseActionProvider = driversLicenseActionProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.parserProvider = parserProvider;
    this.performanceDelegateProvider = performanceDelegateProvider;
  }

  /**
   * The five services are fetched from their providers at call time, and the two caller values are
   * slotted in between them. For example, get(model, true) builds a view-model factory from the
   * current delegates, the given model and view-only mode.
   */
  public StateIdScannerViewModelFactory get(IDCardScanModel idCardScanModel, boolean isViewOnly) {
    return newInstance(driversLicenseActionProvider.get(), analyticsProvider.get(), loggingDelegateProvider.get(), parserProvider.get(), idCardScanModel, isViewOnly, performanceDelegateProvider.get());
  }

  public static StateIdScannerViewModelFactory_Factory create(
      Provider<DriversLicenseActionProviderInterface> driversLicenseActionProvider,
      Provider<DriversLicenseAnalyticsInterface> analyticsProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider, Provider<ScannedDataParser> parserProvider,
      Provider<IPerformanceDelegate> performanceDelegateProvider) {
    return new StateIdScannerViewModelFactory_Factory(driversLicenseActionProvider, analyticsProvider, loggingDelegateProvider, parserProvider, performanceDelegateProvider);
  }

  /**
   * The parameter order follows the StateIdScannerViewModelFactory constructor, not the field
   * order. isViewOnly and idCardScanModel sit between the parser and the performance delegate, so
   * swapping arguments here would mismatch the constructor.
   */
  public static StateIdScannerViewModelFactory newInstance(
      DriversLicenseActionProviderInterface driversLicenseActionProvider,
      DriversLicenseAnalyticsInterface analytics, ILoggingDelegate loggingDelegate,
      ScannedDataParser parser, IDCardScanModel idCardScanModel, boolean isViewOnly,
      IPerformanceDelegate performanceDelegate) {
    return new StateIdScannerViewModelFactory(driversLicenseActionProvider, analytics, loggingDelegate, parser, idCardScanModel, isViewOnly, performanceDelegate);
  }
}
