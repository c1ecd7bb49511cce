/*
 * Builds ProductDiscountStore objects backed by a preferences store: the factory keeps a provider
 * of PreferencesStoreInterface and, on each get, resolves it and constructs a new store through
 * newInstance.
 */
package com.intuit.turbotaxuniversal.discount.store;

import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDiscountStore_Factory implements Factory<ProductDiscountStore> {
  private final Provider<PreferencesStoreInterface> preferencesStoreProvider;

  public ProductDiscountStore_Factory(
      Provider<PreferencesStoreInterface> preferencesStoreProvider) {
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  @Override
  public ProductDiscountStore get() {
    // The factory keeps no instance itself, so every call constructs another store.
    return newInstance(preferencesStoreProvider.get());
  }

  public static ProductDiscountStore_Factory create(
      Provider<PreferencesStoreInterface> preferencesStoreProvider) {
    return new ProductDiscountStore_Factory(preferencesStoreProvider);
  }

  public static ProductDiscountStore newInstance(
      PreferencesStoreInterface preferencesStoreInterface) {
    return new ProductDiscountStore(preferencesStoreInterface);
  }
}
