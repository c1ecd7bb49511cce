/*
 * Combines the injected analytics provider with two runtime arguments, the person scan model and
 * the person type, to build StateIdScanSummaryEditViewModelFactory objects. It does not implement
 * Factory because its get takes arguments. StateIdScanSummaryEditViewModelFactory_Factory_Impl is
 * the caller.
 */
package com.intuit.turbotax.mobile.driverslicense.stateidscansummaryedit;

import com.intuit.turbotax.mobile.driverslicense.analytics.DriversLicenseAnalyticsInterface;
import com.intuit.turbotax.mobile.driverslicense.model.IDCardPersonScanModel;
import com.intuit.turbotax.mobile.driverslicense.model.PersonType;

import javax.inject.Provider;

public final class StateIdScanSummaryEditViewModelFactory_Factory {
  private final Provider<DriversLicenseAnalyticsInterface> analyticsProvider;

  public StateIdScanSummaryEditViewModelFactory_Factory(
      Provider<DriversLicenseAnalyticsInterface> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public StateIdScanSummaryEditViewModelFactory get(IDCardPersonScanModel personScanModel,
      PersonType type) {
    // Analytics comes from the graph on each call, while the other two arguments pass through
    // unchanged.
    return newInstance(analyticsProvider.get(), personScanModel, type);
  }

  public static StateIdScanSummaryEditViewModelFactory_Factory create(
      Provider<DriversLicenseAnalyticsInterface> analyticsProvider) {
    return new StateIdScanSummaryEditViewModelFactory_Factory(analyticsProvider);
  }

  public static StateIdScanSummaryEditViewModelFactory newInstance(
      DriversLicenseAnalyticsInterface analytics, IDCardPersonScanModel personScanModel,
      PersonType type) {
    return new StateIdScanSummaryEditViewModelFactory(analytics, personScanModel, type);
  }
}
