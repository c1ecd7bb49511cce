/*
 * Creates MoreDetailsViewModel instances from one analytics provider. The create method stores the
 * provider. The get method reads it and passes the value to newInstance, which calls the
 * one-argument constructor. Nothing is cached, so each get builds a new view model.
 */
package com.intuit.turbotax.feature.skuselector.ui.moredetails;

import com.intuit.turbotax.feature.skuselector.analytics.SkuSelectorAnalyticsInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoreDetailsViewModel_Factory implements Factory<MoreDetailsViewModel> {
  private final Provider<SkuSelectorAnalyticsInterface> skuSelectorAnalyticsProvider;

  public MoreDetailsViewModel_Factory(
      Provider<SkuSelectorAnalyticsInterface> skuSelectorAnalyticsProvider) {
    this.skuSelectorAnalyticsProvider = skuSelectorAnalyticsProvider;
  }

  @Override
  public MoreDetailsViewModel get() {
    return newInstance(skuSelectorAnalyticsProvider.get());
  }

  public static MoreDetailsViewModel_Factory create(
      Provider<SkuSelectorAnalyticsInterface> skuSelectorAnalyticsProvider) {
    return new MoreDetailsViewModel_Factory(skuSelectorAnalyticsProvider);
  }

  // Builds the view model directly from an analytics value already in hand, skipping the provider.
  public static MoreDetailsViewModel newInstance(
      SkuSelectorAnalyticsInterface skuSelectorAnalyticsInterface) {
    return new MoreDetailsViewModel(skuSelectorAnalyticsInterface);
  }
}
