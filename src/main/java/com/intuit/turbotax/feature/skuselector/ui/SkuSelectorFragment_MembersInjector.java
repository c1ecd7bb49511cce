/*
 * Fills the factory field of a SkuSelectorFragment. injectMembers takes one value from the stored
 * provider and passes it to the static injectFactory, which assigns it directly.
 */
package com.intuit.turbotax.feature.skuselector.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SkuSelectorFragment_MembersInjector implements MembersInjector<SkuSelectorFragment> {
  private final Provider<SkuSelectorViewModel.SkuSelectorViewModelFactory.Factory> factoryProvider;

  public SkuSelectorFragment_MembersInjector(
      Provider<SkuSelectorViewModel.SkuSelectorViewModelFactory.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SkuSelectorFragment> create(
      Provider<SkuSelectorViewModel.SkuSelectorViewModelFactory.Factory> factoryProvider) {
    return new SkuSelectorFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SkuSelectorFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SkuSelectorFragment instance,
      SkuSelectorViewModel.SkuSelectorViewModelFactory.Factory factory) {
    // Writes straight to the field, so factory cannot be private in SkuSelectorFragment. Each
    // injection overwrites any earlier value.
    instance.factory = factory;
  }
}
