/*
 * Builds SkuUpgradeRepository instances for Dagger from a single Provider of the SKU state
 * repository interface. get() resolves that Provider on every call and passes the result to
 * newInstance, which constructs a new repository each time.
 */
package com.intuit.turbotaxuniversal.model.repository;

import com.intuit.turbotaxuniversal.model.repository.interfaces.SkuStateRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkuUpgradeRepository_Factory implements Factory<SkuUpgradeRepository> {
  private final Provider<SkuStateRepositoryInterface> skuStateRepositoryProvider;

  public SkuUpgradeRepository_Factory(
      Provider<SkuStateRepositoryInterface> skuStateRepositoryProvider) {
    this.skuStateRepositoryProvider = skuStateRepositoryProvider;
  }

  @Override
  public SkuUpgradeRepository get() {
    // Whether repeated calls share one SKU state repository depends on what the Provider returns,
    // not on this factory.
    return newInstance(skuStateRepositoryProvider.get());
  }

  public static SkuUpgradeRepository_Factory create(
      Provider<SkuStateRepositoryInterface> skuStateRepositoryProvider) {
    return new SkuUpgradeRepository_Factory(skuStateRepositoryProvider);
  }

  public static SkuUpgradeRepository newInstance(SkuStateRepositoryInterface skuStateRepository) {
    return new SkuUpgradeRepository(skuStateRepository);
  }
}
