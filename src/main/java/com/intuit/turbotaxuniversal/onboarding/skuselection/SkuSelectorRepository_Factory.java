/*
 * Builds SkuSelectorRepository for Dagger from two providers: a pricing manager and a user SKU
 * selection repository. create() wraps both providers. get() resolves them at call time and passes
 * them to newInstance(), which calls the repository constructor. get() itself caches nothing, so
 * each call returns a new repository.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection;

import com.intuit.turbotaxuniversal.commerce.pricing.PricingManagerInterface;
import com.intuit.turbotaxuniversal.model.repository.interfaces.UserSkuSelectionRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkuSelectorRepository_Factory implements Factory<SkuSelectorRepository> {
  private final Provider<PricingManagerInterface> pricingManagerProvider;

  private final Provider<UserSkuSelectionRepositoryInterface> selectedSkuRepositoryProvider;

  public SkuSelectorRepository_Factory(Provider<PricingManagerInterface> pricingManagerProvider,
      Provider<UserSkuSelectionRepositoryInterface> selectedSkuRepositoryProvider) {
    this.pricingManagerProvider = pricingManagerProvider;
    this.selectedSkuRepositoryProvider = selectedSkuRepositoryProvider;
  }

  @Override
  public SkuSelectorRepository get() {
    // The pricing manager comes first and the selection repository second, matching the parameter
    // order of the constructor.
    return newInstance(pricingManagerProvider.get(), selectedSkuRepositoryProvider.get());
  }

  public static SkuSelectorRepository_Factory create(
      Provider<PricingManagerInterface> pricingManagerProvider,
      Provider<UserSkuSelectionRepositoryInterface> selectedSkuRepositoryProvider) {
    return new SkuSelectorRepository_Factory(pricingManagerProvider, selectedSkuRepositoryProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the repository without any provider.
   */
  public static SkuSelectorRepository newInstance(PricingManagerInterface pricingManager,
      UserSkuSelectionRepositoryInterface selectedSkuRepository) {
    return new SkuSelectorRepository(pricingManager, selectedSkuRepository);
  }
}
