/*
 * Builds an FBPSkuSelectorViewModelFactory from four dependencies held as providers, plus a
 * SkuSelectorTab that the caller supplies at call time. The four providers are stored once. Each
 * get call pulls one value from every provider and passes them, with the tab, to newInstance,
 * which calls the five-argument constructor. The tab is a plain argument rather than a provider,
 * so this class does not implement Provider. The Impl class in this package wraps it to expose the
 * Factory interface.
 */
package com.intuit.turbotax.feature.skuselector.ui.fbp;

import com.intuit.turbotax.feature.skuselector.analytics.SkuSelectorAnalyticsInterface;
import com.intuit.turbotax.feature.skuselector.repository.SkuSelectorNavigationRepositoryInterface;
import com.intuit.turbotax.feature.skuselector.repository.fbp.FBPSkuSelectorConfigInterface;
import com.intuit.turbotax.feature.skuselector.repository.fbp.FBPSkuSelectorRepositoryInterface;
import com.intuit.turbotax.feature.skuselector.ui.SkuSelectorTab;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FBPSkuSelectorViewModel_FBPSkuSelectorViewModelFactory_Factory {
  // Supplies the repository argument, read again on every get call.
  private final Provider<FBPSkuSelectorRepositoryInterface> fbpSkuSelectorRepositoryProvider;

  private final Provider<SkuSelectorAnalyticsInterface> fbpSkuSelectorAnalyticsProvider;

  private final Provider<SkuSelectorNavigationRepositoryInterface> skuSelectorNavigationRepositoryProvider;

  private final Provider<FBPSkuSelectorConfigInterface> fbpSkuSelectorConfigProvider;

  public FBPSkuSelectorViewModel_FBPSkuSelectorViewModelFactory_Factory(
      Provider<FBPSkuSelectorRepositoryInterface> fbpSkuSelectorRepositoryProvider,
      Provider<SkuSelectorAnalyticsInterface> fbpSkuSelectorAnalyticsProvider,
      Provider<SkuSelectorNavigationRepositoryInterface> skuSelectorNavigationRepositoryProvider,
      Provider<FBPSkuSelectorConfigInterface> fbpSkuSelectorConfigProvider) {
    this.fbpSkuSelectorRepositoryProvider = fbpSkuSelectorRepositoryProvider;
    this.fbpSkuSelectorAnalyticsProvider = fbpSkuSelectorAnalyticsProvider;
    this.skuSelectorNavigationRepositoryProvider = skuSelectorNavigationRepositoryProvider;
    this.fbpSkuSelectorConfigProvider = fbpSkuSelectorConfigProvider;
  }

  // Only the tab varies per call. For example, two calls with different tabs yield two distinct
  // factories whose other four arguments come from the providers at each call.
  public FBPSkuSelectorViewModel.FBPSkuSelectorViewModelFactory get(SkuSelectorTab skuSelectorTab) {
    return newInstance(fbpSkuSelectorRepositoryProvider.get(), fbpSkuSelectorAnalyticsProvider.get(), skuSelectorNavigationRepositoryProvider.get(), fbpSkuSelectorConfigProvider.get(), skuSelectorTab);
  }

  // Static entry for wiring code. It only stores the providers and calls none of them.
  public static FBPSkuSelectorViewModel_FBPSkuSelectorViewModelFactory_Factory create(
      Provider<FBPSkuSelectorRepositoryInterface> fbpSkuSelectorRepositoryProvider,
      Provider<SkuSelectorAnalyticsInterface> fbpSkuSelectorAnalyticsProvider,
      Provider<SkuSelectorNavigationRepositoryInterface> skuSelectorNavigationRepositoryProvider,
      Provider<FBPSkuSelectorConfigInterface> fbpSkuSelectorConfigProvider) {
    return new FBPSkuSelectorViewModel_FBPSkuSelectorViewModelFactory_Factory(fbpSkuSelectorRepositoryProvider, fbpSkuSelectorAnalyticsProvider, skuSelectorNavigationRepositoryProvider, fbpSkuSelectorConfigProvider);
  }

  // Builds the factory from values already in hand, bypassing the providers. Arguments follow the
  // constructor order: repository, analytics, navigation repository, config, tab.
  public static FBPSkuSelectorViewModel.FBPSkuSelectorViewModelFactory newInstance(
      FBPSkuSelectorRepositoryInterface fbpSkuSelectorRepositoryInterface,
      SkuSelectorAnalyticsInterface skuSelectorAnalyticsInterface,
      SkuSelectorNavigationRepositoryInterface skuSelectorNavRepo,
      FBPSkuSelectorConfigInterface fbpSkuSelectorConfigInterface, SkuSelectorTab skuSelectorTab) {
    return new FBPSkuSelectorViewModel.FBPSkuSelectorViewModelFactory(fbpSkuSelectorRepositoryInterface, skuSelectorAnalyticsInterface, skuSelectorNavRepo, fbpSkuSelectorConfigInterface, skuSelectorTab);
  }
}
