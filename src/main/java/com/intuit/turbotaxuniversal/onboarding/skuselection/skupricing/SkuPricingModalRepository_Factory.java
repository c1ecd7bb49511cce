/*
 * Supplies SkuPricingModalRepository objects to Dagger. get() takes a
 * SkuSelectorRepositoryInterface from the held provider and passes it to newInstance, which calls
 * the repository constructor. The static create method wraps a provider in a new factory, and
 * newInstance can be called directly when the dependency is already at hand.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection.skupricing;

import com.intuit.turbotaxuniversal.onboarding.skuselection.SkuSelectorRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkuPricingModalRepository_Factory implements Factory<SkuPricingModalRepository> {
  private final Provider<SkuSelectorRepositoryInterface> repositoryInterfaceProvider;

  public SkuPricingModalRepository_Factory(
      Provider<SkuSelectorRepositoryInterface> repositoryInterfaceProvider) {
    this.repositoryInterfaceProvider = repositoryInterfaceProvider;
  }

  @Override
  public SkuPricingModalRepository get() {
    // Nothing is cached, so each call builds a new repository from whatever the provider returns.
    return newInstance(repositoryInterfaceProvider.get());
  }

  public static SkuPricingModalRepository_Factory create(
      Provider<SkuSelectorRepositoryInterface> repositoryInterfaceProvider) {
    return new SkuPricingModalRepository_Factory(repositoryInterfaceProvider);
  }

  public static SkuPricingModalRepository newInstance(
      SkuSelectorRepositoryInterface repositoryInterface) {
    return new SkuPricingModalRepository(repositoryInterface);
  }
}
