/*
 * Builds the MaritalStatusSelectionRepository from six inputs: tax configuration, tax caster data
 * share configuration, tax caster data share repository, SKU selector repository, onboarding
 * selected items repository and tax caster data repository. Each input comes from its own
 * provider. The factory also holds the OnboardingModule whose
 * provideMaritalStatusSelectionRepository makes the result. create and the constructor take the
 * module and providers in one fixed order. get resolves all six and passes them on in that order,
 * and the static helper calls the module and rejects a null result.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding;

import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface;
import com.intuit.turbotaxuniversal.onboarding.TaxCasterDataShareConfig;
import com.intuit.turbotaxuniversal.onboarding.maritalstatus.MaritalStatusSelectionRepository;
import com.intuit.turbotaxuniversal.onboarding.repositories.OnboardingSelectedItemsRepositoryInterface;
import com.intuit.turbotaxuniversal.onboarding.repositories.TaxCasterDataRepository;
import com.intuit.turbotaxuniversal.onboarding.skuselection.SkuSelectorRepositoryInterface;
import com.intuit.turbotaxuniversal.onboarding.taxcaster.TaxCasterDataShareRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_ProvideMaritalStatusSelectionRepositoryFactory implements Factory<MaritalStatusSelectionRepository> {
  /**
   * The module instance given at construction. Every get call runs its provide method on this same
   * object.
   */
  private final OnboardingModule module;

  /**
   * The six provider fields below follow the order of the module method's parameters, which is the
   * order get forwards their values in.
   */
  private final Provider<TaxConfigInterface> taxConfigInterfaceProvider;

  private final Provider<TaxCasterDataShareConfig> taxCasterDataShareConfigProvider;

  private final Provider<TaxCasterDataShareRepository> taxCasterDataShareRepositoryProvider;

  private final Provider<SkuSelectorRepositoryInterface> skuSelectorRepositoryProvider;

  private final Provider<OnboardingSelectedItemsRepositoryInterface> onboardingSelectedItemsRepositoryProvider;

  private final Provider<TaxCasterDataRepository> taxCasterDataRepositoryProvider;

  public OnboardingModule_ProvideMaritalStatusSelectionRepositoryFactory(OnboardingModule module,
      Provider<TaxConfigInterface> taxConfigInterfaceProvider,
      Provider<TaxCasterDataShareConfig> taxCasterDataShareConfigProvider,
      Provider<TaxCasterDataShareRepository> taxCasterDataShareRepositoryProvider,
      Provider<SkuSelectorRepositoryInterface> skuSelectorRepositoryProvider,
      Provider<OnboardingSelectedItemsRepositoryInterface> onboardingSelectedItemsRepositoryProvider,
      Provider<TaxCasterDataRepository> taxCasterDataRepositoryProvider) {
    this.module = module;
    this.taxConfigInterfaceProvider = taxConfigInterfaceProvider;
    this.taxCasterDataShareConfigProvider = taxCasterDataShareConfigProvider;
    this.taxCasterDataShareRepositoryProvider = taxCasterDataShareRepositoryProvider;
    this.skuSelectorRepositoryProvider = skuSelectorRepositoryProvider;
    this.onboardingSelectedItemsRepositoryProvider = onboardingSelectedItemsRepositoryProvider;
    this.taxCasterDataRepositoryProvider = taxCasterDataRepositoryProvider;
  }

  @Override
  public MaritalStatusSelectionRepository get() {
    // Each call resolves all six providers left to right, tax configuration first and tax caster
    // data repository last. Any work those providers do therefore happens in that order every
    // time, and nothing is cached here.
    return provideMaritalStatusSelectionRepository(module, taxConfigInterfaceProvider.get(), taxCasterDataShareConfigProvider.get(), taxCasterDataShareRepositoryProvider.get(), skuSelectorRepositoryProvider.get(), onboardingSelectedItemsRepositoryProvider.get(), taxCasterDataRepositoryProvider.get());
  }

  public static OnboardingModule_ProvideMaritalStatusSelectionRepositoryFactory create(
      OnboardingModule module, Provider<TaxConfigInterface> taxConfigInterfaceProvider,
      Provider<TaxCasterDataShareConfig> taxCasterDataShareConfigProvider,
      Provider<TaxCasterDataShareRepository> taxCasterDataShareRepositoryProvider,
      Provider<SkuSelectorRepositoryInterface> skuSelectorRepositoryProvider,
      Provider<OnboardingSelectedItemsRepositoryInterface> onboardingSelectedItemsRepositoryProvider,
      Provider<TaxCasterDataRepository> taxCasterDataRepositoryProvider) {
    // Arguments go in the constructor's order. All six provider types differ, so swapping any two
    // of them would not compile.
    return new OnboardingModule_ProvideMaritalStatusSelectionRepositoryFactory(module, taxConfigInterfaceProvider, taxCasterDataShareConfigProvider, taxCasterDataShareRepositoryProvider, skuSelectorRepositoryProvider, onboardingSelectedItemsRepositoryProvider, taxCasterDataRepositoryProvider);
  }

  public static MaritalStatusSelectionRepository provideMaritalStatusSelectionRepository(
      OnboardingModule instance, TaxConfigInterface taxConfigInterface,
      TaxCasterDataShareConfig taxCasterDataShareConfig,
      TaxCasterDataShareRepository taxCasterDataShareRepository,
      SkuSelectorRepositoryInterface skuSelectorRepository,
      OnboardingSelectedItemsRepositoryInterface onboardingSelectedItemsRepository,
      TaxCasterDataRepository taxCasterDataRepository) {
    // The module receives the six values in the order the helper got them. A null repository makes
    // checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMaritalStatusSelectionRepository(taxConfigInterface, taxCasterDataShareConfig, taxCasterDataShareRepository, skuSelectorRepository, onboardingSelectedItemsRepository, taxCasterDataRepository));
  }
}
