/*
 * Creates MoreTabBeacons for dependency injection. It resolves one SegmentAnalyticsInterface
 * provider and passes the result to the constructor through newInstance. create builds the factory
 * without resolving anything, leaving all lookup to get.
 */
package com.intuit.turbotaxuniversal.tax.beacon;

import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreTabBeacons_Factory implements Factory<MoreTabBeacons> {
  private final Provider<SegmentAnalyticsInterface> eventPublisherProvider;

  public MoreTabBeacons_Factory(Provider<SegmentAnalyticsInterface> eventPublisherProvider) {
    this.eventPublisherProvider = eventPublisherProvider;
  }

  @Override
  public MoreTabBeacons get() {
    // Each call yields a distinct MoreTabBeacons object. Only the publisher it receives may be
    // shared between calls.
    return newInstance(eventPublisherProvider.get());
  }

  public static MoreTabBeacons_Factory create(
      Provider<SegmentAnalyticsInterface> eventPublisherProvider) {
    return new MoreTabBeacons_Factory(eventPublisherProvider);
  }

  public static MoreTabBeacons newInstance(SegmentAnalyticsInterface eventPublisher) {
    return new MoreTabBeacons(eventPublisher);
  }
}
