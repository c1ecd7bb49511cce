/*
 * Assembles an OnboardingDataRepositoryInterface from three narrower repositories (life events,
 * tax-caster data and selected items) through AppModule.providesOnboardingDataRepository. The
 * constructor and create store the three providers without calling them. get() resolves them in
 * that order and calls the static providesOnboardingDataRepository. That static method also serves
 * callers holding ready instances, and it rejects a null combined repository.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.turbotaxuniversal.onboarding.repositories.LifeEventsDataRepositoryInterface;
import com.intuit.turbotaxuniversal.onboarding.repositories.OnboardingDataRepositoryInterface;
import com.intuit.turbotaxuniversal.onboarding.repositories.OnboardingSelectedItemsRepositoryInterface;
import com.intuit.turbotaxuniversal.onboarding.repositories.TaxCasterDataRepositoryInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesOnboardingDataRepositoryFactory implements Factory<OnboardingDataRepositoryInterface> {
  private final AppModule module;

  /**
   * Life-events repository provider; it is the first argument resolved in get().
   */
  private final Provider<LifeEventsDataRepositoryInterface> lifeEventsDataRepositoryProvider;

  private final Provider<TaxCasterDataRepositoryInterface> taxCasterDataRepositoryProvider;

  /**
   * Selected-items provider, resolved last; the three providers have distinct types, so a swap
   * would fail to compile rather than miswire.
   */
  private final Provider<OnboardingSelectedItemsRepositoryInterface> onboardingSelectedItemsRepositoryProvider;

  public AppModule_ProvidesOnboardingDataRepositoryFactory(AppModule module,
      Provider<LifeEventsDataRepositoryInterface> lifeEventsDataRepositoryProvider,
      Provider<TaxCasterDataRepositoryInterface> taxCasterDataRepositoryProvider,
      Provider<OnboardingSelectedItemsRepositoryInterface> onboardingSelectedItemsRepositoryProvider) {
    this.module = module;
    this.lifeEventsDataRepositoryProvider = lifeEventsDataRepositoryProvider;
    this.taxCasterDataRepositoryProvider = taxCasterDataRepositoryProvider;
    this.onboardingSelectedItemsRepositoryProvider = onboardingSelectedItemsRepositoryProvider;
  }

  @Override
  public OnboardingDataRepositoryInterface get() {
    // Each call requests all three repositories again and reaches the module again, because
    // nothing is cached here.
    return providesOnboardingDataRepository(module, lifeEventsDataRepositoryProvider.get(), taxCasterDataRepositoryProvider.get(), onboardingSelectedItemsRepositoryProvider.get());
  }

  public static AppModule_ProvidesOnboardingDataRepositoryFactory create(AppModule module,
      Provider<LifeEventsDataRepositoryInterface> lifeEventsDataRepositoryProvider,
      Provider<TaxCasterDataRepositoryInterface> taxCasterDataRepositoryProvider,
      Provider<OnboardingSelectedItemsRepositoryInterface> onboardingSelectedItemsRepositoryProvider) {
    return new AppModule_ProvidesOnboardingDataRepositoryFactory(module, lifeEventsDataRepositoryProvider, taxCasterDataRepositoryProvider, onboardingSelectedItemsRepositoryProvider);
  }

  public static OnboardingDataRepositoryInterface providesOnboardingDataRepository(
      AppModule module, LifeEventsDataRepositoryInterface lifeEventsDataRepository,
      TaxCasterDataRepositoryInterface taxCasterDataRepository,
      OnboardingSelectedItemsRepositoryInterface onboardingSelectedItemsRepository) {
    // The module's combined repository is returned unchanged, or a NullPointerException is thrown
    // if it is null.
    return Preconditions.checkNotNullFromProvides(module.providesOnboardingDataRepository(lifeEventsDataRepository, taxCasterDataRepository, onboardingSelectedItemsRepository));
  }
}
