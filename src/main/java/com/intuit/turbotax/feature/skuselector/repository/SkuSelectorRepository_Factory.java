/*
 * Builds SkuSelectorRepository by calling its constructor directly, with no module method in
 * between. get() resolves a Context and a SkuSelectorConfigInterface on each call and passes them
 * to newInstance.
 */
package com.intuit.turbotax.feature.skuselector.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkuSelectorRepository_Factory implements Factory<SkuSelectorRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<SkuSelectorConfigInterface> skuSelectorConfigProvider;

  public SkuSelectorRepository_Factory(Provider<Context> contextProvider,
      Provider<SkuSelectorConfigInterface> skuSelectorConfigProvider) {
    this.contextProvider = contextProvider;
    this.skuSelectorConfigProvider = skuSelectorConfigProvider;
  }

  @Override
  public SkuSelectorRepository get() {
    // Both providers are consulted per call, so every get() yields a new repository object.
    return newInstance(contextProvider.get(), skuSelectorConfigProvider.get());
  }

  public static SkuSelectorRepository_Factory create(Provider<Context> contextProvider,
      Provider<SkuSelectorConfigInterface> skuSelectorConfigProvider) {
    return new SkuSelectorRepository_Factory(contextProvider, skuSelectorConfigProvider);
  }

  public static SkuSelectorRepository newInstance(Context context,
      SkuSelectorConfigInterface ssci) {
    // A constructor cannot return null, so unlike the module-backed factories no null check is
    // needed.
    return new SkuSelectorRepository(context, ssci);
  }
}
