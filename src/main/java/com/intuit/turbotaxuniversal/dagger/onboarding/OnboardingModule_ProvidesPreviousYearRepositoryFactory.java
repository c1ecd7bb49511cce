/*
 * Produces a PreviousYearRepository for Dagger by combining the onboarding selected-items
 * repository and the TaxCaster data repository, both taken from providers, through
 * OnboardingModule. The providers are kept until get() runs, so dependency lookup is deferred to
 * each request and repeated on every call.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding;

import com.intuit.turbotaxuniversal.onboarding.previousyear.PreviousYearRepository;
import com.intuit.turbotaxuniversal.onboarding.repositories.OnboardingSelectedItemsRepositoryInterface;
import com.intuit.turbotaxuniversal.onboarding.repositories.TaxCasterDataRepositoryInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_ProvidesPreviousYearRepositoryFactory implements Factory<PreviousYearRepository> {
  private final OnboardingModule module;

  private final Provider<OnboardingSelectedItemsRepositoryInterface> onboardingSelectedItemsRepositoryProvider;

  private final Provider<TaxCasterDataRepositoryInterface> taxCasterDataRepositoryProvider;

  public OnboardingModule_ProvidesPreviousYearRepositoryFactory(OnboardingModule module,
      Provider<OnboardingSelectedItemsRepositoryInterface> onboardingSelectedItemsRepositoryProvider,
      Provider<TaxCasterDataRepositoryInterface> taxCasterDataRepositoryProvider) {
    this.module = module;
    this.onboardingSelectedItemsRepositoryProvider = onboardingSelectedItemsRepositoryProvider;
    this.taxCasterDataRepositoryProvider = taxCasterDataRepositoryProvider;
  }

  @Override
  public PreviousYearRepository get() {
    // The selected-items repository is resolved before the TaxCaster one because arguments
    // evaluate left to right; if the first provider throws, the second is never consulted.
    return providesPreviousYearRepository(module, onboardingSelectedItemsRepositoryProvider.get(), taxCasterDataRepositoryProvider.get());
  }

  /**
   * Takes the same arguments as the constructor and forwards them unchanged.
   */
  public static OnboardingModule_ProvidesPreviousYearRepositoryFactory create(
      OnboardingModule module,
      Provider<OnboardingSelectedItemsRepositoryInterface> onboardingSelectedItemsRepositoryProvider,
      Provider<TaxCasterDataRepositoryInterface> taxCasterDataRepositoryProvider) {
    return new OnboardingModule_ProvidesPreviousYearRepositoryFactory(module, onboardingSelectedItemsRepositoryProvider, taxCasterDataRepositoryProvider);
  }

  /**
   * Shared by get() and outside callers; a null from the module method surfaces as a
   * NullPointerException through checkNotNullFromProvides instead of flowing into dependents.
   */
  public static PreviousYearRepository providesPreviousYearRepository(OnboardingModule instance,
      OnboardingSelectedItemsRepositoryInterface onboardingSelectedItemsRepository,
      TaxCasterDataRepositoryInterface taxCasterDataRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesPreviousYearRepository(onboardingSelectedItemsRepository, taxCasterDataRepository));
  }
}
