/*
 * Adapts the provider-backed factory class to the FBPSkuSelectorViewModelFactory.Factory
 * interface, so code holding that interface can pass a SkuSelectorTab and get a factory back. Each
 * create(tab) call forwards to the delegate's get(tab).
 */
package com.intuit.turbotax.feature.skuselector.ui.fbp;

import com.intuit.turbotax.feature.skuselector.ui.SkuSelectorTab;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FBPSkuSelectorViewModel_FBPSkuSelectorViewModelFactory_Factory_Impl implements FBPSkuSelectorViewModel.FBPSkuSelectorViewModelFactory.Factory {
  private final FBPSkuSelectorViewModel_FBPSkuSelectorViewModelFactory_Factory delegateFactory;

  FBPSkuSelectorViewModel_FBPSkuSelectorViewModelFactory_Factory_Impl(
      FBPSkuSelectorViewModel_FBPSkuSelectorViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FBPSkuSelectorViewModel.FBPSkuSelectorViewModelFactory create(SkuSelectorTab skuSelectorTab) {
    return delegateFactory.get(skuSelectorTab);
  }

  // Wraps a single adapter in an InstanceFactory, so every get on the returned Provider yields
  // that same adapter instance.
  public static Provider<FBPSkuSelectorViewModel.FBPSkuSelectorViewModelFactory.Factory> create(
      FBPSkuSelectorViewModel_FBPSkuSelectorViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new FBPSkuSelectorViewModel_FBPSkuSelectorViewModelFactory_Factory_Impl(delegateFactory));
  }
}
