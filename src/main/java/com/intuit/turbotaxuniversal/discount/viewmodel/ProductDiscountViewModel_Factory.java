/*
 * Creates ProductDiscountViewModel objects from a provider of ProductDiscountRepositoryInterface;
 * get resolves the provider and calls newInstance, which runs the view model constructor.
 */
package com.intuit.turbotaxuniversal.discount.viewmodel;

import com.intuit.turbotaxuniversal.discount.repository.ProductDiscountRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDiscountViewModel_Factory implements Factory<ProductDiscountViewModel> {
  /**
   * Typed to the repository interface rather than the concrete class, so whichever implementation
   * is bound to that interface is injected.
   */
  private final Provider<ProductDiscountRepositoryInterface> productDiscountRepositoryProvider;

  public ProductDiscountViewModel_Factory(
      Provider<ProductDiscountRepositoryInterface> productDiscountRepositoryProvider) {
    this.productDiscountRepositoryProvider = productDiscountRepositoryProvider;
  }

  @Override
  public ProductDiscountViewModel get() {
    // Resolves the repository on every call, yielding a fresh view model each time.
    return newInstance(productDiscountRepositoryProvider.get());
  }

  public static ProductDiscountViewModel_Factory create(
      Provider<ProductDiscountRepositoryInterface> productDiscountRepositoryProvider) {
    return new ProductDiscountViewModel_Factory(productDiscountRepositoryProvider);
  }

  public static ProductDiscountViewModel newInstance(
      ProductDiscountRepositoryInterface productDiscountRepository) {
    return new ProductDiscountViewModel(productDiscountRepository);
  }
}
