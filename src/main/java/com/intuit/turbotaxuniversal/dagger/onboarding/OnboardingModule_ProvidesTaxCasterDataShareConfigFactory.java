/*
 * Builds the TaxCasterDataShareConfig from four inputs (Context, feature flag config,
 * TaxCasterData and EmbeddedTaxCasterData), each drawn from a provider when get() runs, then
 * leaves construction to OnboardingModule. Its type is one of the inputs that the previous-year
 * navigation repository factory resolves. The two TaxCaster inputs are the types yielded by the
 * TaxCasterData and data-import factories in this package.
 */
package com.intuit.turbotaxuniversal.dagger.onboarding;

import android.content.Context;

import com.intuit.turbotax.feature.taxcaster.base.utils.EmbeddedTaxCasterData;
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotax.taxcastershared.TaxCasterData;
import com.intuit.turbotaxuniversal.onboarding.TaxCasterDataShareConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_ProvidesTaxCasterDataShareConfigFactory implements Factory<TaxCasterDataShareConfig> {
  private final OnboardingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FeatureFlagConfigInterface> featureFlagConfigProvider;

  /**
   * Both TaxCaster providers are read only inside get(), so this factory does not force either
   * value to exist until a config is requested.
   */
  private final Provider<TaxCasterData> taxCasterDataProvider;

  private final Provider<EmbeddedTaxCasterData> embeddedTaxCasterDataProvider;

  public OnboardingModule_ProvidesTaxCasterDataShareConfigFactory(OnboardingModule module,
      Provider<Context> contextProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigProvider,
      Provider<TaxCasterData> taxCasterDataProvider,
      Provider<EmbeddedTaxCasterData> embeddedTaxCasterDataProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.featureFlagConfigProvider = featureFlagConfigProvider;
    this.taxCasterDataProvider = taxCasterDataProvider;
    this.embeddedTaxCasterDataProvider = embeddedTaxCasterDataProvider;
  }

  @Override
  public TaxCasterDataShareConfig get() {
    // The providers resolve left to right: Context, flag config, TaxCasterData, then
    // EmbeddedTaxCasterData. A failure in an earlier one skips the rest, and every call repeats
    // all four lookups.
    return providesTaxCasterDataShareConfig(module, contextProvider.get(), featureFlagConfigProvider.get(), taxCasterDataProvider.get(), embeddedTaxCasterDataProvider.get());
  }

  public static OnboardingModule_ProvidesTaxCasterDataShareConfigFactory create(
      OnboardingModule module, Provider<Context> contextProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigProvider,
      Provider<TaxCasterData> taxCasterDataProvider,
      Provider<EmbeddedTaxCasterData> embeddedTaxCasterDataProvider) {
    return new OnboardingModule_ProvidesTaxCasterDataShareConfigFactory(module, contextProvider, featureFlagConfigProvider, taxCasterDataProvider, embeddedTaxCasterDataProvider);
  }

  /**
   * A null from the module method raises NullPointerException through checkNotNullFromProvides, so
   * dependents never see a missing config.
   */
  public static TaxCasterDataShareConfig providesTaxCasterDataShareConfig(OnboardingModule instance,
      Context context, FeatureFlagConfigInterface featureFlagConfig, TaxCasterData taxCasterData,
      EmbeddedTaxCasterData embeddedTaxCasterData) {
    return Preconditions.checkNotNullFromProvides(instance.providesTaxCasterDataShareConfig(context, featureFlagConfig, taxCasterData, embeddedTaxCasterData));
  }
}
