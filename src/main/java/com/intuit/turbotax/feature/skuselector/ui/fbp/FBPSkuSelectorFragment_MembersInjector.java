/*
 * Fills the factory field of an FBPSkuSelectorFragment with a value taken from the provider passed
 * to create or the constructor. The provider is stored once, and each injectMembers call reads it
 * again.
 */
package com.intuit.turbotax.feature.skuselector.ui.fbp;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FBPSkuSelectorFragment_MembersInjector implements MembersInjector<FBPSkuSelectorFragment> {
  private final Provider<FBPSkuSelectorViewModel.FBPSkuSelectorViewModelFactory.Factory> factoryProvider;

  public FBPSkuSelectorFragment_MembersInjector(
      Provider<FBPSkuSelectorViewModel.FBPSkuSelectorViewModelFactory.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FBPSkuSelectorFragment> create(
      Provider<FBPSkuSelectorViewModel.FBPSkuSelectorViewModelFactory.Factory> factoryProvider) {
    return new FBPSkuSelectorFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(FBPSkuSelectorFragment instance) {
    // The provider is read when injection runs, not at construction, so the field gets whatever
    // the provider returns at that moment.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(FBPSkuSelectorFragment instance,
      FBPSkuSelectorViewModel.FBPSkuSelectorViewModelFactory.Factory factory) {
    // Writes the field directly, so it cannot be private. If injection runs twice, the earlier
    // value is overwritten.
    instance.factory = factory;
  }
}
