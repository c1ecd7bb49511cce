/*
 * Assembles SkuSelectorViewModel.SkuSelectorViewModelFactory objects that combine four injected
 * dependencies with a SkuSelectorTab supplied by the caller. Unlike the other factories it
 * implements no Factory interface, because get needs the tab as an argument.
 * SkuSelectorViewModel_SkuSelectorViewModelFactory_Factory_Impl adapts it for injection. Each get
 * resolves the repository, analytics, navigation repository and config providers anew. It forwards
 * them with the tab to newInstance, which calls the constructor in that same order.
 */
package com.intuit.turbotax.feature.skuselector.ui;

import com.intuit.turbotax.feature.skuselector.analytics.SkuSelectorAnalyticsInterface;
import com.intuit.turbotax.feature.skuselector.repository.SkuSelectorConfigInterface;
import com.intuit.turbotax.feature.skuselector.repository.SkuSelectorNavigationRepositoryInterface;
import com.intuit.turbotax.feature.skuselector.repository.SkuSelectorRepositoryInterface;

import javax.inject.Provider;

public final class SkuSelectorViewModel_SkuSelectorViewModelFactory_Factory {
  private final Provider<SkuSelectorRepositoryInterface> skuSelectorRepositoryProvider;

  private final Provider<SkuSelectorAnalyticsInterface> skuSelectorAnalyticsProvider;

  private final Provider<SkuSelectorNavigationRepositoryInterface> skuSelectorNavigationRepositoryProvider;

  private final Provider<SkuSelectorConfigInterface> skuSelectorConfigInterfaceProvider;

  public SkuSelectorViewModel_SkuSelectorViewModelFactory_Factory(
      Provider<SkuSelectorRepositoryInterface> skuSelectorRepositoryProvider,
      Provider<SkuSelectorAnalyticsInterface> skuSelectorAnalyticsProvider,
      Provider<SkuSelectorNavigationRepositoryInterface> skuSelectorNavigationRepositoryProvider,
      Provider<SkuSelectorConfigInterface> skuSelectorConfigInterfaceProvider) {
    this.skuSelectorRepositoryProvider = skuSelectorRepositoryProvider;
    this.skuSelectorAnalyticsProvider = skuSelectorAnalyticsProvider;
    this.skuSelectorNavigationRepositoryProvider = skuSelectorNavigationRepositoryProvider;
    this.skuSelectorConfigInterfaceProvider = skuSelectorConfigInterfaceProvider;
  }

  /**
   * The tab is passed through without a check, so a null tab reaches the
   * SkuSelectorViewModelFactory constructor unchanged.
   */
  public SkuSelectorViewModel.SkuSelectorViewModelFactory get(SkuSelectorTab skuSelectorTab) {
    return newInstance(skuSelectorRepositoryProvider.get(), skuSelectorAnalyticsProvider.get(), skuSelectorNavigationRepositoryProvider.get(), skuSelectorConfigInterfaceProvider.get(), skuSelectorTab);
  }

  public static SkuSelectorViewModel_SkuSelectorViewModelFactory_Factory create(
      Provider<SkuSelectorRepositoryInterface> skuSelectorRepositoryProvider,
      Provider<SkuSelectorAnalyticsInterface> skuSelectorAnalyticsProvider,
      Provider<SkuSelectorNavigationRepositoryInterface> skuSelectorNavigationRepositoryProvider,
      Provider<SkuSelectorConfigInterface> skuSelectorConfigInterfaceProvider) {
    return new SkuSelectorViewModel_SkuSelectorViewModelFactory_Factory(skuSelectorRepositoryProvider, skuSelectorAnalyticsProvider, skuSelectorNavigationRepositoryProvider, skuSelectorConfigInterfaceProvider);
  }

  /**
   * Callers holding all five values can build the factory here without providers; the tab always
   * comes last.
   */
  public static SkuSelectorViewModel.SkuSelectorViewModelFactory newInstance(
      SkuSelectorRepositoryInterface skuSelectorRepository,
      SkuSelectorAnalyticsInterface skuSelectorAnalytics,
      SkuSelectorNavigationRepositoryInterface skuSelectorNavigationRepository,
      SkuSelectorConfigInterface skuSelectorConfigInterface, SkuSelectorTab skuSelectorTab) {
    return new SkuSelectorViewModel.SkuSelectorViewModelFactory(skuSelectorRepository, skuSelectorAnalytics, skuSelectorNavigationRepository, skuSelectorConfigInterface, skuSelectorTab);
  }
}
