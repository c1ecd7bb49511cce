/*
 * Supplies a TaxCasterDataShareNavigationRepository. On each get() it resolves a single
 * FeatureRepositoryInterface provider and passes it, with the stored OnboardingModule, to the
 * module's provideTaxCasterDataShareNavigationRepository; create is only a static alias of the
 * constructor.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding;

import com.intuit.turbotaxuniversal.feature.FeatureRepositoryInterface;
import com.intuit.turbotaxuniversal.onboarding.taxcaster.TaxCasterDataShareNavigationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_ProvideTaxCasterDataShareNavigationRepositoryFactory implements Factory<TaxCasterDataShareNavigationRepository> {
  private final OnboardingModule module;

  private final Provider<FeatureRepositoryInterface> featureRepositoryInterfaceProvider;

  public OnboardingModule_ProvideTaxCasterDataShareNavigationRepositoryFactory(
      OnboardingModule module,
      Provider<FeatureRepositoryInterface> featureRepositoryInterfaceProvider) {
    this.module = module;
    this.featureRepositoryInterfaceProvider = featureRepositoryInterfaceProvider;
  }

  @Override
  public TaxCasterDataShareNavigationRepository get() {
    return provideTaxCasterDataShareNavigationRepository(module, featureRepositoryInterfaceProvider.get());
  }

  public static OnboardingModule_ProvideTaxCasterDataShareNavigationRepositoryFactory create(
      OnboardingModule module,
      Provider<FeatureRepositoryInterface> featureRepositoryInterfaceProvider) {
    return new OnboardingModule_ProvideTaxCasterDataShareNavigationRepositoryFactory(module, featureRepositoryInterfaceProvider);
  }

  public static TaxCasterDataShareNavigationRepository provideTaxCasterDataShareNavigationRepository(
      OnboardingModule instance, FeatureRepositoryInterface featureRepository) {
    // Throws a NullPointerException if the module returns null. Otherwise it returns the module's
    // value as is.
    return Preconditions.checkNotNullFromProvides(instance.provideTaxCasterDataShareNavigationRepository(featureRepository));
  }
}
