/*
 * Builds the refund monitor analytics object by passing an IAnalyticsDelegate from its provider to
 * the dashboard module's providesRefundMonitorAnalytics. get fetches the delegate and calls the
 * static helper, which also serves callers that already hold a delegate.
 */
package com.intuit.turbotaxuniversal.dagger.dashboard;

import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate;
import com.intuit.turbotax.mobile.refundMonitor.RefundMonitorAnalyticsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardModule_ProvidesRefundMonitorAnalyticsFactory implements Factory<RefundMonitorAnalyticsInterface> {
  private final Provider<IAnalyticsDelegate> analyticsDelegateProvider;

  public DashboardModule_ProvidesRefundMonitorAnalyticsFactory(
      Provider<IAnalyticsDelegate> analyticsDelegateProvider) {
    this.analyticsDelegateProvider = analyticsDelegateProvider;
  }

  @Override
  public RefundMonitorAnalyticsInterface get() {
    // The delegate is fetched again on each call, and the result is not kept here.
    return providesRefundMonitorAnalytics(analyticsDelegateProvider.get());
  }

  public static DashboardModule_ProvidesRefundMonitorAnalyticsFactory create(
      Provider<IAnalyticsDelegate> analyticsDelegateProvider) {
    return new DashboardModule_ProvidesRefundMonitorAnalyticsFactory(analyticsDelegateProvider);
  }

  public static RefundMonitorAnalyticsInterface providesRefundMonitorAnalytics(
      IAnalyticsDelegate analyticsDelegate) {
    // A null return from the module fails at once with NullPointerException instead of reaching
    // the injection site.
    return Preconditions.checkNotNullFromProvides(DashboardModule.INSTANCE.providesRefundMonitorAnalytics(analyticsDelegate));
  }
}
