/*
 * Builds EthnioDialogViewModelFactory objects from one injected dependency plus one value passed
 * at call time. The analytics provider is stored once, and each get(target) resolves it and pairs
 * the result with the caller's EthnioScreenerTarget. Because get needs an argument, this class
 * does not implement Dagger's no-argument Factory.
 */
package com.intuit.turbotaxuniversal.onboarding.ethnio;

import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface;

import javax.inject.Provider;

public final class EthnioDialogViewModelFactory_Factory {
  private final Provider<SegmentAnalyticsInterface> segmentAnalyticsProvider;

  public EthnioDialogViewModelFactory_Factory(
      Provider<SegmentAnalyticsInterface> segmentAnalyticsProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  /**
   * The provider is resolved on every call, so whether instances share one analytics object
   * depends on that binding's scope.
   */
  public EthnioDialogViewModelFactory get(EthnioScreenerTarget ethnioScreenerTarget) {
    return newInstance(segmentAnalyticsProvider.get(), ethnioScreenerTarget);
  }

  public static EthnioDialogViewModelFactory_Factory create(
      Provider<SegmentAnalyticsInterface> segmentAnalyticsProvider) {
    return new EthnioDialogViewModelFactory_Factory(segmentAnalyticsProvider);
  }

  /**
   * Direct path for a caller already holding the analytics object; no argument is checked for
   * null.
   */
  public static EthnioDialogViewModelFactory newInstance(
      SegmentAnalyticsInterface segmentAnalytics, EthnioScreenerTarget ethnioScreenerTarget) {
    return new EthnioDialogViewModelFactory(segmentAnalytics, ethnioScreenerTarget);
  }
}
