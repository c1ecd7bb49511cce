/*
 * Creates FBPMoreDetailsViewModel instances from an analytics provider and a navigation repository
 * provider. The create method only stores the providers. The get method reads both and hands the
 * values to newInstance, which calls the two-argument constructor. Nothing is cached here.
 */
package com.intuit.turbotax.feature.skuselector.ui.fbp.moredetails;

import com.intuit.turbotax.feature.skuselector.analytics.SkuSelectorAnalyticsInterface;
import com.intuit.turbotax.feature.skuselector.repository.SkuSelectorNavigationRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FBPMoreDetailsViewModel_Factory implements Factory<FBPMoreDetailsViewModel> {
  private final Provider<SkuSelectorAnalyticsInterface> skuSelectorAnalyticsProvider;

  private final Provider<SkuSelectorNavigationRepositoryInterface> navigationRepositoryInterfaceProvider;

  public FBPMoreDetailsViewModel_Factory(
      Provider<SkuSelectorAnalyticsInterface> skuSelectorAnalyticsProvider,
      Provider<SkuSelectorNavigationRepositoryInterface> navigationRepositoryInterfaceProvider) {
    this.skuSelectorAnalyticsProvider = skuSelectorAnalyticsProvider;
    this.navigationRepositoryInterfaceProvider = navigationRepositoryInterfaceProvider;
  }

  @Override
  public FBPMoreDetailsViewModel get() {
    // Each call reads both providers and constructs a new object. For example, three calls yield
    // three distinct view models, each holding whatever the providers returned at that moment.
    return newInstance(skuSelectorAnalyticsProvider.get(), navigationRepositoryInterfaceProvider.get());
  }

  public static FBPMoreDetailsViewModel_Factory create(
      Provider<SkuSelectorAnalyticsInterface> skuSelectorAnalyticsProvider,
      Provider<SkuSelectorNavigationRepositoryInterface> navigationRepositoryInterfaceProvider) {
    return new FBPMoreDetailsViewModel_Factory(skuSelectorAnalyticsProvider, navigationRepositoryInterfaceProvider);
  }

  // Lets code that already holds both dependencies build the view model without going through
  // providers, passing analytics first and navigation second.
  public static FBPMoreDetailsViewModel newInstance(
      SkuSelectorAnalyticsInterface skuSelectorAnalyticsInterface,
      SkuSelectorNavigationRepositoryInterface navigationRepositoryInterface) {
    return new FBPMoreDetailsViewModel(skuSelectorAnalyticsInterface, navigationRepositoryInterface);
  }
}
