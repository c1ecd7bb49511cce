/*
 * Builds SharesheetUploadAgainAnalytics from an analytics delegate. get pulls the delegate from
 * the stored provider on each call and passes it to newInstance. Each analytics object is
 * therefore new, while whether they share one delegate depends on that provider's binding.
 */
package com.intuit.turbotaxuniversal.startup.activity.sharesheet.analytics;

import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharesheetUploadAgainAnalytics_Factory implements Factory<SharesheetUploadAgainAnalytics> {
  private final Provider<IAnalyticsDelegate> analyticsProvider;

  public SharesheetUploadAgainAnalytics_Factory(Provider<IAnalyticsDelegate> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SharesheetUploadAgainAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static SharesheetUploadAgainAnalytics_Factory create(
      Provider<IAnalyticsDelegate> analyticsProvider) {
    return new SharesheetUploadAgainAnalytics_Factory(analyticsProvider);
  }

  public static SharesheetUploadAgainAnalytics newInstance(IAnalyticsDelegate analytics) {
    // Callers with a delegate already in hand can build an analytics object directly, skipping the
    // provider.
    return new SharesheetUploadAgainAnalytics(analytics);
  }
}
