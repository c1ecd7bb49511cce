/*
 * Builds NavOverflowMenuBeacons by resolving a SegmentAnalyticsInterface provider in get and
 * passing the value to newInstance, which invokes the constructor. newInstance can also be called
 * directly with a publisher the caller already holds, skipping the provider entirely.
 */
package com.intuit.turbotaxuniversal.tax.beacon;

import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavOverflowMenuBeacons_Factory implements Factory<NavOverflowMenuBeacons> {
  /**
   * Kept unresolved, so the analytics dependency is looked up only when get runs, not when the
   * factory is created.
   */
  private final Provider<SegmentAnalyticsInterface> segmentAnalyticsInterfaceProvider;

  public NavOverflowMenuBeacons_Factory(
      Provider<SegmentAnalyticsInterface> segmentAnalyticsInterfaceProvider) {
    this.segmentAnalyticsInterfaceProvider = segmentAnalyticsInterfaceProvider;
  }

  @Override
  public NavOverflowMenuBeacons get() {
    return newInstance(segmentAnalyticsInterfaceProvider.get());
  }

  public static NavOverflowMenuBeacons_Factory create(
      Provider<SegmentAnalyticsInterface> segmentAnalyticsInterfaceProvider) {
    return new NavOverflowMenuBeacons_Factory(segmentAnalyticsInterfaceProvider);
  }

  public static NavOverflowMenuBeacons newInstance(SegmentAnalyticsInterface segmentAnalytics) {
    return new NavOverflowMenuBeacons(segmentAnalytics);
  }
}
