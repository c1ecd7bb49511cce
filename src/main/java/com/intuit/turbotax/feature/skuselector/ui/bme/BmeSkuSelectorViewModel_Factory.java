/*
 * Builds BmeSkuSelectorViewModel instances for Dagger from four providers, one for each
 * constructor argument. The graph calls create() once to wrap the providers, then calls get() each
 * time a view model is needed. get() pulls a value from every provider and hands them to
 * newInstance(), which calls the constructor. newInstance() can also be called directly when the
 * four dependencies are already in hand.
 */
package com.intuit.turbotax.feature.skuselector.ui.bme;

import com.intuit.turbotax.feature.skuselector.analytics.SkuSelectorAnalyticsInterface;
import com.intuit.turbotax.feature.skuselector.repository.SkuSelectorNavigationRepositoryInterface;
import com.intuit.turbotax.feature.skuselector.repository.bme.BmeSkuSelectorConfigInterface;
import com.intuit.turbotax.feature.skuselector.repository.bme.BmeSkuSelectorRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BmeSkuSelectorViewModel_Factory implements Factory<BmeSkuSelectorViewModel> {
  /**
   * The class holds providers rather than values, so nothing is resolved until get() runs.
   */
  private final Provider<BmeSkuSelectorRepositoryInterface> bmeSkuSelectorRepositoryProvider;

  private final Provider<SkuSelectorNavigationRepositoryInterface> skuSelectorNavigationRepositoryProvider;

  private final Provider<SkuSelectorAnalyticsInterface> skuSelectorAnalyticsProvider;

  private final Provider<BmeSkuSelectorConfigInterface> bmeSkuSelectorConfigInterfaceProvider;

  public BmeSkuSelectorViewModel_Factory(
      Provider<BmeSkuSelectorRepositoryInterface> bmeSkuSelectorRepositoryProvider,
      Provider<SkuSelectorNavigationRepositoryInterface> skuSelectorNavigationRepositoryProvider,
      Provider<SkuSelectorAnalyticsInterface> skuSelectorAnalyticsProvider,
      Provider<BmeSkuSelectorConfigInterface> bmeSkuSelectorConfigInterfaceProvider) {
    this.bmeSkuSelectorRepositoryProvider = bmeSkuSelectorRepositoryProvider;
    this.skuSelectorNavigationRepositoryProvider = skuSelectorNavigationRepositoryProvider;
    this.skuSelectorAnalyticsProvider = skuSelectorAnalyticsProvider;
    this.bmeSkuSelectorConfigInterfaceProvider = bmeSkuSelectorConfigInterfaceProvider;
  }

  @Override
  public BmeSkuSelectorViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in constructor
    // order. Each call to get() queries them again and returns a new view model, so whether
    // instances share a dependency depends on how that provider is scoped.
    return newInstance(bmeSkuSelectorRepositoryProvider.get(), skuSelectorNavigationRepositoryProvider.get(), skuSelectorAnalyticsProvider.get(), bmeSkuSelectorConfigInterfaceProvider.get());
  }

  public static BmeSkuSelectorViewModel_Factory create(
      Provider<BmeSkuSelectorRepositoryInterface> bmeSkuSelectorRepositoryProvider,
      Provider<SkuSelectorNavigationRepositoryInterface> skuSelectorNavigationRepositoryProvider,
      Provider<SkuSelectorAnalyticsInterface> skuSelectorAnalyticsProvider,
      Provider<BmeSkuSelectorConfigInterface> bmeSkuSelectorConfigInterfaceProvider) {
    return new BmeSkuSelectorViewModel_Factory(bmeSkuSelectorRepositoryProvider, skuSelectorNavigationRepositoryProvider, skuSelectorAnalyticsProvider, bmeSkuSelectorConfigInterfaceProvider);
  }

  /**
   * Parameter order mirrors both the view model constructor and the order in which get() passes
   * provider values, so the three must change together.
   */
  public static BmeSkuSelectorViewModel newInstance(
      BmeSkuSelectorRepositoryInterface bmeSkuSelectorRepository,
      SkuSelectorNavigationRepositoryInterface skuSelectorNavigationRepository,
      SkuSelectorAnalyticsInterface skuSelectorAnalytics,
      BmeSkuSelectorConfigInterface bmeSkuSelectorConfig) {
    return new BmeSkuSelectorViewModel(bmeSkuSelectorRepository, skuSelectorNavigationRepository, skuSelectorAnalytics, bmeSkuSelectorConfig);
  }
}
