/*
 * Creates NotificationTrayAnalytics for Dagger from a single AnalyticsInterface dependency.
 * create() stores the provider, get() resolves it on each call and newInstance() calls the
 * constructor.
 */
package com.intuit.turbotaxuniversal.notificationtray;

import com.intuit.turbotaxuniversal.analytics.AnalyticsInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationTrayAnalytics_Factory implements Factory<NotificationTrayAnalytics> {
  private final Provider<AnalyticsInterface> analyticsProvider;

  public NotificationTrayAnalytics_Factory(Provider<AnalyticsInterface> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NotificationTrayAnalytics get() {
    // Returns a new NotificationTrayAnalytics on every call. The analytics object is whatever the
    // provider returns, shared or not.
    return newInstance(analyticsProvider.get());
  }

  public static NotificationTrayAnalytics_Factory create(
      Provider<AnalyticsInterface> analyticsProvider) {
    return new NotificationTrayAnalytics_Factory(analyticsProvider);
  }

  public static NotificationTrayAnalytics newInstance(AnalyticsInterface analytics) {
    return new NotificationTrayAnalytics(analytics);
  }
}
