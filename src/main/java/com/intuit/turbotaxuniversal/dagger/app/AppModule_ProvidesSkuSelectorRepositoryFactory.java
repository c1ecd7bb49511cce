/*
 * Provides the SkuSelectorRepository by passing a pricing manager and a
 * UserSkuSelectionRepositoryInterface to AppModule.providesSkuSelectorRepository. get resolves
 * both providers on each call, so whether repeated calls pair the same pricing and selection
 * objects follows the scope those providers carry. The static method is the single path to the
 * module and applies the null check.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.turbotaxuniversal.commerce.pricing.PricingManagerInterface;
import com.intuit.turbotaxuniversal.model.repository.interfaces.UserSkuSelectionRepositoryInterface;
import com.intuit.turbotaxuniversal.onboarding.skuselection.SkuSelectorRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSkuSelectorRepositoryFactory implements Factory<SkuSelectorRepository> {
  private final AppModule module;

  private final Provider<PricingManagerInterface> pricingManagerProvider;

  private final Provider<UserSkuSelectionRepositoryInterface> selectedSkuRepositoryProvider;

  public AppModule_ProvidesSkuSelectorRepositoryFactory(AppModule module,
      Provider<PricingManagerInterface> pricingManagerProvider,
      Provider<UserSkuSelectionRepositoryInterface> selectedSkuRepositoryProvider) {
    this.module = module;
    this.pricingManagerProvider = pricingManagerProvider;
    this.selectedSkuRepositoryProvider = selectedSkuRepositoryProvider;
  }

  @Override
  public SkuSelectorRepository get() {
    // The pricing manager is resolved first, then the selection repository; neither is retained,
    // so every call hands the module freshly obtained arguments.
    return providesSkuSelectorRepository(module, pricingManagerProvider.get(), selectedSkuRepositoryProvider.get());
  }

  public static AppModule_ProvidesSkuSelectorRepositoryFactory create(AppModule module,
      Provider<PricingManagerInterface> pricingManagerProvider,
      Provider<UserSkuSelectionRepositoryInterface> selectedSkuRepositoryProvider) {
    return new AppModule_ProvidesSkuSelectorRepositoryFactory(module, pricingManagerProvider, selectedSkuRepositoryProvider);
  }

  public static SkuSelectorRepository providesSkuSelectorRepository(AppModule instance,
      PricingManagerInterface pricingManager,
      UserSkuSelectionRepositoryInterface selectedSkuRepository) {
    // The module's return is checked, and a null result surfaces as a NullPointerException at the
    // point of injection.
    return Preconditions.checkNotNullFromProvides(instance.providesSkuSelectorRepository(pricingManager, selectedSkuRepository));
  }
}
