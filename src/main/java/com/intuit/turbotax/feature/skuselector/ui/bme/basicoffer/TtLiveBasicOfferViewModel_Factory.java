/*
 * Builds TtLiveBasicOfferViewModel for Dagger from a single navigation repository provider.
 * create() wraps the provider. get() resolves it on every call and passes the value to
 * newInstance(), which calls the constructor, so each get() yields a new view model.
 */
package com.intuit.turbotax.feature.skuselector.ui.bme.basicoffer;

import com.intuit.turbotax.feature.skuselector.repository.SkuSelectorNavigationRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TtLiveBasicOfferViewModel_Factory implements Factory<TtLiveBasicOfferViewModel> {
  private final Provider<SkuSelectorNavigationRepositoryInterface> skuSelectorNavigationRepositoryProvider;

  public TtLiveBasicOfferViewModel_Factory(
      Provider<SkuSelectorNavigationRepositoryInterface> skuSelectorNavigationRepositoryProvider) {
    this.skuSelectorNavigationRepositoryProvider = skuSelectorNavigationRepositoryProvider;
  }

  @Override
  public TtLiveBasicOfferViewModel get() {
    // The repository is fetched on each call, so whether successive view models share it depends
    // on the provider's scope.
    return newInstance(skuSelectorNavigationRepositoryProvider.get());
  }

  public static TtLiveBasicOfferViewModel_Factory create(
      Provider<SkuSelectorNavigationRepositoryInterface> skuSelectorNavigationRepositoryProvider) {
    return new TtLiveBasicOfferViewModel_Factory(skuSelectorNavigationRepositoryProvider);
  }

  public static TtLiveBasicOfferViewModel newInstance(
      SkuSelectorNavigationRepositoryInterface skuSelectorNavigationRepository) {
    return new TtLiveBasicOfferViewModel(skuSelectorNavigationRepository);
  }
}
