/*
 * Builds MonetizationAnalytics for the Dagger graph: each get pulls a SegmentAnalyticsInterface
 * from the stored provider and passes it to newInstance, so every get call constructs a new
 * MonetizationAnalytics.
 */
package com.intuit.turbotaxuniversal.bottomnav;

import com.intuit.turbotaxuniversal.analytics.SegmentAnalyticsInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonetizationAnalytics_Factory implements Factory<MonetizationAnalytics> {
  private final Provider<SegmentAnalyticsInterface> eventPublisherProvider;

  public MonetizationAnalytics_Factory(Provider<SegmentAnalyticsInterface> eventPublisherProvider) {
    this.eventPublisherProvider = eventPublisherProvider;
  }

  @Override
  public MonetizationAnalytics get() {
    return newInstance(eventPublisherProvider.get());
  }

  public static MonetizationAnalytics_Factory create(
      Provider<SegmentAnalyticsInterface> eventPublisherProvider) {
    return new MonetizationAnalytics_Factory(eventPublisherProvider);
  }

  /**
   * Lets a caller that already holds the publisher build an instance without a provider.
   */
  public static MonetizationAnalytics newInstance(SegmentAnalyticsInterface eventPublisher) {
    return new MonetizationAnalytics(eventPublisher);
  }
}
