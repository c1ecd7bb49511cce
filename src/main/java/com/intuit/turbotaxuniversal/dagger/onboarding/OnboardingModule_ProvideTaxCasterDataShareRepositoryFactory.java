/*
 * Supplies a TaxCasterDataShareRepository. On each get() it resolves five providers, for Context,
 * TaxCasterDataShareConfig, LifeEventsRepository, TaxCasterDataRepositoryInterface and
 * OnboardingSelectedItemsRepositoryInterface, and passes them with the stored OnboardingModule to
 * the module's provideTaxCasterDataShareRepository. Nothing is resolved when the factory is built.
 * The static method is where the module is called and a null result is rejected.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding;

import android.content.Context;

import com.intuit.turbotaxuniversal.onboarding.TaxCasterDataShareConfig;
import com.intuit.turbotaxuniversal.onboarding.lifeevents.LifeEventsRepository;
import com.intuit.turbotaxuniversal.onboarding.repositories.OnboardingSelectedItemsRepositoryInterface;
import com.intuit.turbotaxuniversal.onboarding.repositories.TaxCasterDataRepositoryInterface;
import com.intuit.turbotaxuniversal.onboarding.taxcaster.TaxCasterDataShareRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no cached repository, so each get() builds its argument list afresh from the providers.
 */
public final class OnboardingModule_ProvideTaxCasterDataShareRepositoryFactory implements Factory<TaxCasterDataShareRepository> {
  private final OnboardingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TaxCasterDataShareConfig> taxCasterDataShareConfigProvider;

  /**
   * A LifeEventsRepository is a dependency here. The LifeEventsRepository factory in this package
   * also takes TaxCasterDataShareConfig, TaxCasterDataRepositoryInterface and
   * OnboardingSelectedItemsRepositoryInterface, so both repositories draw on the same kinds of
   * inputs.
   */
  private final Provider<LifeEventsRepository> lifeEventsRepositoryProvider;

  private final Provider<TaxCasterDataRepositoryInterface> taxCasterDataRepositoryProvider;

  private final Provider<OnboardingSelectedItemsRepositoryInterface> onboardingSelectedItemsRepositoryProvider;

  public OnboardingModule_ProvideTaxCasterDataShareRepositoryFactory(OnboardingModule module,
      Provider<Context> contextProvider,
      Provider<TaxCasterDataShareConfig> taxCasterDataShareConfigProvider,
      Provider<LifeEventsRepository> lifeEventsRepositoryProvider,
      Provider<TaxCasterDataRepositoryInterface> taxCasterDataRepositoryProvider,
      Provider<OnboardingSelectedItemsRepositoryInterface> onboardingSelectedItemsRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.taxCasterDataShareConfigProvider = taxCasterDataShareConfigProvider;
    this.lifeEventsRepositoryProvider = lifeEventsRepositoryProvider;
    this.taxCasterDataRepositoryProvider = taxCasterDataRepositoryProvider;
    this.onboardingSelectedItemsRepositoryProvider = onboardingSelectedItemsRepositoryProvider;
  }

  @Override
  public TaxCasterDataShareRepository get() {
    // Calls the five providers left to right. If one throws, the rest are not called and the
    // module is never reached.
    return provideTaxCasterDataShareRepository(module, contextProvider.get(), taxCasterDataShareConfigProvider.get(), lifeEventsRepositoryProvider.get(), taxCasterDataRepositoryProvider.get(), onboardingSelectedItemsRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor with an identical parameter order. It does no checking
   * of its own.
   */
  public static OnboardingModule_ProvideTaxCasterDataShareRepositoryFactory create(
      OnboardingModule module, Provider<Context> contextProvider,
      Provider<TaxCasterDataShareConfig> taxCasterDataShareConfigProvider,
      Provider<LifeEventsRepository> lifeEventsRepositoryProvider,
      Provider<TaxCasterDataRepositoryInterface> taxCasterDataRepositoryProvider,
      Provider<OnboardingSelectedItemsRepositoryInterface> onboardingSelectedItemsRepositoryProvider) {
    return new OnboardingModule_ProvideTaxCasterDataShareRepositoryFactory(module, contextProvider, taxCasterDataShareConfigProvider, lifeEventsRepositoryProvider, taxCasterDataRepositoryProvider, onboardingSelectedItemsRepositoryProvider);
  }

  /**
   * The parameter repositoryInterface receives the value from taxCasterDataRepositoryProvider, and
   * selectedItemsRepository receives the one from onboardingSelectedItemsRepositoryProvider. The
   * names differ between the two lists, so match them by position.
   */
  public static TaxCasterDataShareRepository provideTaxCasterDataShareRepository(
      OnboardingModule instance, Context context,
      TaxCasterDataShareConfig taxCasterDataShareConfig,
      LifeEventsRepository lifeEventsRepository,
      TaxCasterDataRepositoryInterface repositoryInterface,
      OnboardingSelectedItemsRepositoryInterface selectedItemsRepository) {
    // A null from the module becomes a NullPointerException here instead of reaching the code that
    // receives the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideTaxCasterDataShareRepository(context, taxCasterDataShareConfig, lifeEventsRepository, repositoryInterface, selectedItemsRepository));
  }
}
