/*
 * Builds PriceEstimatorViewModel instances for Dagger from three providers: a price estimator
 * repository, sku selector analytics and a navigation repository. The constructor and create only
 * store those providers. get() resolves all three on each call and passes them to newInstance,
 * which invokes the view model constructor. newInstance can also be called on its own when the
 * three dependencies are already available.
 */
package com.intuit.turbotax.feature.skuselector.ui;

import com.intuit.turbotax.feature.skuselector.analytics.SkuSelectorAnalyticsInterface;
import com.intuit.turbotax.feature.skuselector.repository.PriceEstimatorRepositoryInterface;
import com.intuit.turbotax.feature.skuselector.repository.SkuSelectorNavigationRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceEstimatorViewModel_Factory implements Factory<PriceEstimatorViewModel> {
  private final Provider<PriceEstimatorRepositoryInterface> repositoryProvider;

  private final Provider<SkuSelectorAnalyticsInterface> skuSelectorAnalyticsProvider;

  private final Provider<SkuSelectorNavigationRepositoryInterface> skuSelectorNavigationRepositoryProvider;

  public PriceEstimatorViewModel_Factory(
      Provider<PriceEstimatorRepositoryInterface> repositoryProvider,
      Provider<SkuSelectorAnalyticsInterface> skuSelectorAnalyticsProvider,
      Provider<SkuSelectorNavigationRepositoryInterface> skuSelectorNavigationRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.skuSelectorAnalyticsProvider = skuSelectorAnalyticsProvider;
    this.skuSelectorNavigationRepositoryProvider = skuSelectorNavigationRepositoryProvider;
  }

  @Override
  public PriceEstimatorViewModel get() {
    // Argument order must match newInstance and the view model constructor. The three parameters
    // are distinct interface types, so a swap fails to compile rather than misrouting silently.
    return newInstance(repositoryProvider.get(), skuSelectorAnalyticsProvider.get(), skuSelectorNavigationRepositoryProvider.get());
  }

  public static PriceEstimatorViewModel_Factory create(
      Provider<PriceEstimatorRepositoryInterface> repositoryProvider,
      Provider<SkuSelectorAnalyticsInterface> skuSelectorAnalyticsProvider,
      Provider<SkuSelectorNavigationRepositoryInterface> skuSelectorNavigationRepositoryProvider) {
    return new PriceEstimatorViewModel_Factory(repositoryProvider, skuSelectorAnalyticsProvider, skuSelectorNavigationRepositoryProvider);
  }

  public static PriceEstimatorViewModel newInstance(PriceEstimatorRepositoryInterface repository,
      SkuSelectorAnalyticsInterface skuSelectorAnalytics,
      SkuSelectorNavigationRepositoryInterface skuSelectorNavigationRepository) {
    // Each call creates a new view model; keeping one per screen is left to whatever holds the
    // result.
    return new PriceEstimatorViewModel(repository, skuSelectorAnalytics, skuSelectorNavigationRepository);
  }
}
