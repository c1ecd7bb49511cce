/*
 * Creates MonetizationAnalytics objects from a provider of the analytics event publisher; get()
 * resolves the provider on every call and hands the result to newInstance, which calls the
 * constructor.
 */
package com.intuit.turbotaxuniversal.tax.monetization;

import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonetizationAnalytics_Factory implements Factory<MonetizationAnalytics> {
  /**
   * Resolved only inside get(), so constructing this factory does not yet require a
   * SegmentAnalyticsInterface to exist.
   */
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

  public static MonetizationAnalytics newInstance(SegmentAnalyticsInterface eventPublisher) {
    return new MonetizationAnalytics(eventPublisher);
  }
}
