/*
 * Supplies SearchBeacons to Dagger. On each get it resolves the analytics publisher provider and
 * forwards the value to newInstance. create and the public constructor produce equivalent
 * factories.
 */
package com.intuit.turbotaxuniversal.tax.beacon;

import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchBeacons_Factory implements Factory<SearchBeacons> {
  private final Provider<SegmentAnalyticsInterface> eventPublisherProvider;

  public SearchBeacons_Factory(Provider<SegmentAnalyticsInterface> eventPublisherProvider) {
    this.eventPublisherProvider = eventPublisherProvider;
  }

  @Override
  public SearchBeacons get() {
    // A new SearchBeacons object is constructed on each call.
    return newInstance(eventPublisherProvider.get());
  }

  public static SearchBeacons_Factory create(
      Provider<SegmentAnalyticsInterface> eventPublisherProvider) {
    return new SearchBeacons_Factory(eventPublisherProvider);
  }

  public static SearchBeacons newInstance(SegmentAnalyticsInterface eventPublisher) {
    return new SearchBeacons(eventPublisher);
  }
}
