/*
 * Builds NavOverflowMenuBeacons for a Dagger graph from a single SegmentAnalyticsInterface
 * dependency by calling providesOverflowBeacons on the stored TaxReturnModuleActivityComponent;
 * get() resolves the analytics provider on each call, and the static helper refuses a null result.
 */
package com.intuit.turbotaxuniversal.dagger.taxreturn;

import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface;
import com.intuit.turbotaxuniversal.tax.beacon.NavOverflowMenuBeacons;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaxReturnModuleActivityComponent_ProvidesOverflowBeaconsFactory implements Factory<NavOverflowMenuBeacons> {
  private final TaxReturnModuleActivityComponent module;

  private final Provider<SegmentAnalyticsInterface> segmentAnalyticsInterfaceProvider;

  public TaxReturnModuleActivityComponent_ProvidesOverflowBeaconsFactory(
      TaxReturnModuleActivityComponent module,
      Provider<SegmentAnalyticsInterface> segmentAnalyticsInterfaceProvider) {
    this.module = module;
    this.segmentAnalyticsInterfaceProvider = segmentAnalyticsInterfaceProvider;
  }

  @Override
  public NavOverflowMenuBeacons get() {
    // Queries segmentAnalyticsInterfaceProvider anew on every call and keeps nothing, so each
    // get() invokes the module method again.
    return providesOverflowBeacons(module, segmentAnalyticsInterfaceProvider.get());
  }

  /**
   * Same as the constructor; no provider is touched until get().
   */
  public static TaxReturnModuleActivityComponent_ProvidesOverflowBeaconsFactory create(
      TaxReturnModuleActivityComponent module,
      Provider<SegmentAnalyticsInterface> segmentAnalyticsInterfaceProvider) {
    return new TaxReturnModuleActivityComponent_ProvidesOverflowBeaconsFactory(module, segmentAnalyticsInterfaceProvider);
  }

  public static NavOverflowMenuBeacons providesOverflowBeacons(
      TaxReturnModuleActivityComponent instance,
      SegmentAnalyticsInterface segmentAnalyticsInterface) {
    // Throws NullPointerException if the module returns null and otherwise returns its value
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesOverflowBeacons(segmentAnalyticsInterface));
  }
}
