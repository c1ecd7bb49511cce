/*
 * Builds BottomNavigationBeacons objects for Dagger. It pulls a SegmentAnalyticsInterface from a
 * provider and passes it to the constructor through newInstance. The create method only wraps the
 * provider, so no publisher is fetched until get runs.
 */
package com.intuit.turbotaxuniversal.tax.beacon;

import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BottomNavigationBeacons_Factory implements Factory<BottomNavigationBeacons> {
  private final Provider<SegmentAnalyticsInterface> eventPublisherProvider;

  public BottomNavigationBeacons_Factory(
      Provider<SegmentAnalyticsInterface> eventPublisherProvider) {
    this.eventPublisherProvider = eventPublisherProvider;
  }

  @Override
  public BottomNavigationBeacons get() {
    // Each call constructs a new BottomNavigationBeacons object. Any sharing of the publisher
    // depends on what the provider returns.
    return newInstance(eventPublisherProvider.get());
  }

  public static BottomNavigationBeacons_Factory create(
      Provider<SegmentAnalyticsInterface> eventPublisherProvider) {
    return new BottomNavigationBeacons_Factory(eventPublisherProvider);
  }

  public static BottomNavigationBeacons newInstance(SegmentAnalyticsInterface eventPublisher) {
    return new BottomNavigationBeacons(eventPublisher);
  }
}
