/*
 * Supplies BmeMoreDetailBottomSheetViewModel to Dagger from a navigation repository provider and
 * an analytics provider. create() stores both providers. get() resolves them on each call and
 * forwards the values to newInstance(), which runs the constructor and returns a new view model.
 * newInstance() also serves callers that already hold both dependencies.
 */
package com.intuit.turbotax.feature.skuselector.ui.bme.moredetails;

import com.intuit.turbotax.feature.skuselector.analytics.SkuSelectorAnalyticsInterface;
import com.intuit.turbotax.feature.skuselector.repository.SkuSelectorNavigationRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BmeMoreDetailBottomSheetViewModel_Factory implements Factory<BmeMoreDetailBottomSheetViewModel> {
  private final Provider<SkuSelectorNavigationRepositoryInterface> navigationRepositoryInterfaceProvider;

  private final Provider<SkuSelectorAnalyticsInterface> skuSelectorAnalyticsProvider;

  public BmeMoreDetailBottomSheetViewModel_Factory(
      Provider<SkuSelectorNavigationRepositoryInterface> navigationRepositoryInterfaceProvider,
      Provider<SkuSelectorAnalyticsInterface> skuSelectorAnalyticsProvider) {
    this.navigationRepositoryInterfaceProvider = navigationRepositoryInterfaceProvider;
    this.skuSelectorAnalyticsProvider = skuSelectorAnalyticsProvider;
  }

  @Override
  public BmeMoreDetailBottomSheetViewModel get() {
    // Values are resolved left to right, navigation first, and must arrive in the constructor's
    // parameter order.
    return newInstance(navigationRepositoryInterfaceProvider.get(), skuSelectorAnalyticsProvider.get());
  }

  public static BmeMoreDetailBottomSheetViewModel_Factory create(
      Provider<SkuSelectorNavigationRepositoryInterface> navigationRepositoryInterfaceProvider,
      Provider<SkuSelectorAnalyticsInterface> skuSelectorAnalyticsProvider) {
    return new BmeMoreDetailBottomSheetViewModel_Factory(navigationRepositoryInterfaceProvider, skuSelectorAnalyticsProvider);
  }

  /**
   * The constructor fixes the parameter order. Because the two parameter types differ, swapping
   * them fails to compile rather than miswiring.
   */
  public static BmeMoreDetailBottomSheetViewModel newInstance(
      SkuSelectorNavigationRepositoryInterface skuSelectorNavigationRepository,
      SkuSelectorAnalyticsInterface skuSelectorAnalytics) {
    return new BmeMoreDetailBottomSheetViewModel(skuSelectorNavigationRepository, skuSelectorAnalytics);
  }
}
