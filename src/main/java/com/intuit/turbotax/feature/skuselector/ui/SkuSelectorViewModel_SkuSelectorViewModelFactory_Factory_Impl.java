/*
 * Adapts the delegate factory to the SkuSelectorViewModelFactory.Factory interface that
 * SkuSelectorFragment receives. It turns create(tab) into delegateFactory.get(tab).
 */
package com.intuit.turbotax.feature.skuselector.ui;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SkuSelectorViewModel_SkuSelectorViewModelFactory_Factory_Impl implements SkuSelectorViewModel.SkuSelectorViewModelFactory.Factory {
  private final SkuSelectorViewModel_SkuSelectorViewModelFactory_Factory delegateFactory;

  SkuSelectorViewModel_SkuSelectorViewModelFactory_Factory_Impl(
      SkuSelectorViewModel_SkuSelectorViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SkuSelectorViewModel.SkuSelectorViewModelFactory create(SkuSelectorTab skuSelectorTab) {
    return delegateFactory.get(skuSelectorTab);
  }

  public static Provider<SkuSelectorViewModel.SkuSelectorViewModelFactory.Factory> create(
      SkuSelectorViewModel_SkuSelectorViewModelFactory_Factory delegateFactory) {
    // Wraps one adapter in an InstanceFactory, so every get() on the returned Provider yields that
    // same adapter. Each create call on it still builds a new SkuSelectorViewModelFactory.
    return InstanceFactory.create(new SkuSelectorViewModel_SkuSelectorViewModelFactory_Factory_Impl(delegateFactory));
  }
}
