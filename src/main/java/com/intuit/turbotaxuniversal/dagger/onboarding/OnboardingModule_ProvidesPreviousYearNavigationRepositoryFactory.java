/*
 * Builds a PreviousYearNavigationRepository for Dagger by resolving five dependencies (feature
 * flag config, Android Context, feature repository, TaxCaster data-share config and SKU selector
 * repository) and passing them to OnboardingModule. The providers are stored at construction and
 * read only inside get(), so nothing is resolved until a repository is actually requested. The
 * static method performs the module call and the null check, so get() and outside callers share
 * one path.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding;

import android.content.Context;

import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotaxuniversal.feature.FeatureRepositoryInterface;
import com.intuit.turbotaxuniversal.onboarding.TaxCasterDataShareConfig;
import com.intuit.turbotaxuniversal.onboarding.previousyear.PreviousYearNavigationRepository;
import com.intuit.turbotaxuniversal.onboarding.skuselection.SkuSelectorRepositoryInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_ProvidesPreviousYearNavigationRepositoryFactory implements Factory<PreviousYearNavigationRepository> {
  private final OnboardingModule module;

  /**
   * Each provider field matches one parameter of the module method, and the order of the fields
   * mirrors the argument order used in get().
   */
  private final Provider<FeatureFlagConfigInterface> featureFlagConfigProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FeatureRepositoryInterface> featureRepositoryInterfaceProvider;

  private final Provider<TaxCasterDataShareConfig> taxCasterDataShareConfigProvider;

  private final Provider<SkuSelectorRepositoryInterface> skuSelectorRepositoryProvider;

  public OnboardingModule_ProvidesPreviousYearNavigationRepositoryFactory(OnboardingModule module,
      Provider<FeatureFlagConfigInterface> featureFlagConfigProvider,
      Provider<Context> contextProvider,
      Provider<FeatureRepositoryInterface> featureRepositoryInterfaceProvider,
      Provider<TaxCasterDataShareConfig> taxCasterDataShareConfigProvider,
      Provider<SkuSelectorRepositoryInterface> skuSelectorRepositoryProvider) {
    this.module = module;
    this.featureFlagConfigProvider = featureFlagConfigProvider;
    this.contextProvider = contextProvider;
    this.featureRepositoryInterfaceProvider = featureRepositoryInterfaceProvider;
    this.taxCasterDataShareConfigProvider = taxCasterDataShareConfigProvider;
    this.skuSelectorRepositoryProvider = skuSelectorRepositoryProvider;
  }

  @Override
  public PreviousYearNavigationRepository get() {
    // Java evaluates arguments left to right, so the providers are resolved in order, flag config
    // first and SKU selector last; an exception from one stops the later ones from being asked.
    // Every call resolves all five again.
    return providesPreviousYearNavigationRepository(module, featureFlagConfigProvider.get(), contextProvider.get(), featureRepositoryInterfaceProvider.get(), taxCasterDataShareConfigProvider.get(), skuSelectorRepositoryProvider.get());
  }

  /**
   * Takes the same module and providers, in the same order, as the constructor and adds no logic
   * of its own.
   */
  public static OnboardingModule_ProvidesPreviousYearNavigationRepositoryFactory create(
      OnboardingModule module, Provider<FeatureFlagConfigInterface> featureFlagConfigProvider,
      Provider<Context> contextProvider,
      Provider<FeatureRepositoryInterface> featureRepositoryInterfaceProvider,
      Provider<TaxCasterDataShareConfig> taxCasterDataShareConfigProvider,
      Provider<SkuSelectorRepositoryInterface> skuSelectorRepositoryProvider) {
    return new OnboardingModule_ProvidesPreviousYearNavigationRepositoryFactory(module, featureFlagConfigProvider, contextProvider, featureRepositoryInterfaceProvider, taxCasterDataShareConfigProvider, skuSelectorRepositoryProvider);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, which throws NullPointerException if the
   * module returns null, so consumers never receive an absent repository.
   */
  public static PreviousYearNavigationRepository providesPreviousYearNavigationRepository(
      OnboardingModule instance, FeatureFlagConfigInterface featureFlagConfig, Context context,
      FeatureRepositoryInterface featureRepositoryInterface,
      TaxCasterDataShareConfig taxCasterDataShareConfig,
      SkuSelectorRepositoryInterface skuSelectorRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesPreviousYearNavigationRepository(featureFlagConfig, context, featureRepositoryInterface, taxCasterDataShareConfig, skuSelectorRepository));
  }
}
