/*
 * Supplies ClearAndStartOverBeacons instances to Dagger. get fetches the analytics publisher from
 * its provider and hands it to newInstance, which calls the constructor. create only stores the
 * provider, so the publisher is looked up lazily, once per get call.
 */
package com.intuit.turbotaxuniversal.tax.beacon;

import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearAndStartOverBeacons_Factory implements Factory<ClearAndStartOverBeacons> {
  private final Provider<SegmentAnalyticsInterface> eventPublisherProvider;

  public ClearAndStartOverBeacons_Factory(
      Provider<SegmentAnalyticsInterface> eventPublisherProvider) {
    this.eventPublisherProvider = eventPublisherProvider;
  }

  @Override
  public ClearAndStartOverBeacons get() {
    // A new object is built on every call, even when the provider returns the same publisher each
    // time.
    return newInstance(eventPublisherProvider.get());
  }

  public static ClearAndStartOverBeacons_Factory create(
      Provider<SegmentAnalyticsInterface> eventPublisherProvider) {
    return new ClearAndStartOverBeacons_Factory(eventPublisherProvider);
  }

  public static ClearAndStartOverBeacons newInstance(SegmentAnalyticsInterface eventPublisher) {
    return new ClearAndStartOverBeacons(eventPublisher);
  }
}
