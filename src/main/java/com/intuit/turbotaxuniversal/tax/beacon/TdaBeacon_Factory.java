/*
 * Makes TdaBeacon objects. get asks the stored provider for a SegmentAnalyticsInterface and hands
 * it to newInstance, which calls the single-argument constructor. The provider is the only state
 * the factory keeps.
 */
package com.intuit.turbotaxuniversal.tax.beacon;

import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TdaBeacon_Factory implements Factory<TdaBeacon> {
  private final Provider<SegmentAnalyticsInterface> eventPublisherProvider;

  public TdaBeacon_Factory(Provider<SegmentAnalyticsInterface> eventPublisherProvider) {
    this.eventPublisherProvider = eventPublisherProvider;
  }

  @Override
  public TdaBeacon get() {
    // Every call constructs a new TdaBeacon.
    return newInstance(eventPublisherProvider.get());
  }

  public static TdaBeacon_Factory create(
      Provider<SegmentAnalyticsInterface> eventPublisherProvider) {
    return new TdaBeacon_Factory(eventPublisherProvider);
  }

  public static TdaBeacon newInstance(SegmentAnalyticsInterface eventPublisher) {
    return new TdaBeacon(eventPublisher);
  }
}
