/*
 * Builds DashboardAnalyticsInterface instances from an IAnalyticsDelegate. It holds no module
 * field and calls the DashboardModule.INSTANCE singleton directly, so the delegate provider is the
 * only state it captures.
 */
package com.intuit.turbotaxuniversal.dagger.dashboard;

import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate;
import com.intuit.turbotax.mobile.dashboard.analytics.DashboardAnalyticsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardModule_ProvidesDashboardAnalyticsFactory implements Factory<DashboardAnalyticsInterface> {
  private final Provider<IAnalyticsDelegate> analyticsDelegateProvider;

  public DashboardModule_ProvidesDashboardAnalyticsFactory(
      Provider<IAnalyticsDelegate> analyticsDelegateProvider) {
    this.analyticsDelegateProvider = analyticsDelegateProvider;
  }

  @Override
  public DashboardAnalyticsInterface get() {
    // The delegate is resolved on every call, and the module is asked for a fresh result each time
    // rather than one kept by this factory.
    return providesDashboardAnalytics(analyticsDelegateProvider.get());
  }

  public static DashboardModule_ProvidesDashboardAnalyticsFactory create(
      Provider<IAnalyticsDelegate> analyticsDelegateProvider) {
    return new DashboardModule_ProvidesDashboardAnalyticsFactory(analyticsDelegateProvider);
  }

  /**
   * A null from the module raises NullPointerException.
   */
  public static DashboardAnalyticsInterface providesDashboardAnalytics(
      IAnalyticsDelegate analyticsDelegate) {
    return Preconditions.checkNotNullFromProvides(DashboardModule.INSTANCE.providesDashboardAnalytics(analyticsDelegate));
  }
}
