/*
 * Supplies BottomNavigationBeacons by passing a SegmentAnalyticsInterface from its provider to the
 * TaxReturnModule. Each get() resolves the analytics provider and calls the static
 * providesBottomNavigationBeacons, which runs the module method and checks the result for null.
 * The factory stores no beacons object.
 */
package com.intuit.turbotaxuniversal.dagger.taxreturn;

import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface;
import com.intuit.turbotaxuniversal.tax.beacon.BottomNavigationBeacons;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaxReturnModule_ProvidesBottomNavigationBeaconsFactory implements dagger.internal.Factory<BottomNavigationBeacons> {
  private final TaxReturnModule module;

  private final Provider<SegmentAnalyticsInterface> segmentAnalyticsInterfaceProvider;

  public TaxReturnModule_ProvidesBottomNavigationBeaconsFactory(TaxReturnModule module,
      Provider<SegmentAnalyticsInterface> segmentAnalyticsInterfaceProvider) {
    this.module = module;
    this.segmentAnalyticsInterfaceProvider = segmentAnalyticsInterfaceProvider;
  }

  @Override
  public BottomNavigationBeacons get() {
    // The analytics dependency is looked up per call rather than once at construction.
    return providesBottomNavigationBeacons(module, segmentAnalyticsInterfaceProvider.get());
  }

  public static TaxReturnModule_ProvidesBottomNavigationBeaconsFactory create(TaxReturnModule module,
      Provider<SegmentAnalyticsInterface> segmentAnalyticsInterfaceProvider) {
    return new TaxReturnModule_ProvidesBottomNavigationBeaconsFactory(module, segmentAnalyticsInterfaceProvider);
  }

  /** Proxies {@link TaxReturnModule#providesBottomNavigationBeacons}. */
  public static BottomNavigationBeacons providesBottomNavigationBeacons(
      TaxReturnModule instance, SegmentAnalyticsInterface sai) {
    // A null return from the module surfaces as a NullPointerException, so consumers never receive
    // null beacons.
    return Preconditions.checkNotNullFromProvides(instance.providesBottomNavigationBeacons(sai));
  }
}
