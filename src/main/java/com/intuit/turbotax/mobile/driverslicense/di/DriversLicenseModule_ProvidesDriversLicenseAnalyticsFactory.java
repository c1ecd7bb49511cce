/*
 * Supplies a DriversLicenseAnalyticsInterface for injection. On each get it pulls an
 * IAnalyticsDelegate from its provider and passes it to the module's
 * providesDriversLicenseAnalytics. The static create builds a factory from a module and provider,
 * and the static provides method can be called without one.
 */
package com.intuit.turbotax.mobile.driverslicense.di;

import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate;
import com.intuit.turbotax.mobile.driverslicense.analytics.DriversLicenseAnalyticsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriversLicenseModule_ProvidesDriversLicenseAnalyticsFactory implements Factory<DriversLicenseAnalyticsInterface> {
  private final DriversLicenseModule module;

  private final Provider<IAnalyticsDelegate> analyticsDelegateProvider;

  public DriversLicenseModule_ProvidesDriversLicenseAnalyticsFactory(
      DriversLicenseModule module, Provider<IAnalyticsDelegate> analyticsDelegateProvider) {
    this.module = module;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
  }

  @Override
  public DriversLicenseAnalyticsInterface get() {
    // Each call asks the provider again and reruns the module method, and this class keeps no
    // earlier result.
    return providesDriversLicenseAnalytics(module, analyticsDelegateProvider.get());
  }

  public static DriversLicenseModule_ProvidesDriversLicenseAnalyticsFactory create(
      DriversLicenseModule module, Provider<IAnalyticsDelegate> analyticsDelegateProvider) {
    return new DriversLicenseModule_ProvidesDriversLicenseAnalyticsFactory(module, analyticsDelegateProvider);
  }

  public static DriversLicenseAnalyticsInterface providesDriversLicenseAnalytics(
      DriversLicenseModule instance, IAnalyticsDelegate analyticsDelegate) {
    // A null from the module is turned into a NullPointerException here rather than passed to the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providesDriversLicenseAnalytics(analyticsDelegate));
  }
}
