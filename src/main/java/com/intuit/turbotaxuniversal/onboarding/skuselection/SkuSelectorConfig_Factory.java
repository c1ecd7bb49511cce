/*
 * Builds SkuSelectorConfig for Dagger from four providers that the factory holds: pricing manager,
 * app config, feature flags and global experience. The static create() wraps the providers. get()
 * resolves each provider at call time and passes the results to newInstance(), which calls the
 * constructor directly. Nothing is cached here, so each get() yields a new config.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection;

import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface;
import com.intuit.turbotaxuniversal.commerce.pricing.PricingManagerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkuSelectorConfig_Factory implements Factory<SkuSelectorConfig> {
  /**
   * Providers are stored instead of instances, so no dependency is resolved until a config is
   * requested.
   */
  private final Provider<PricingManagerInterface> pricingManagerProvider;

  private final Provider<AppConfigInterface> appConfigProvider;

  private final Provider<FeatureFlagConfigInterface> featureFlagsProvider;

  private final Provider<GlobalExperienceInterface> globalExperienceProvider;

  public SkuSelectorConfig_Factory(Provider<PricingManagerInterface> pricingManagerProvider,
      Provider<AppConfigInterface> appConfigProvider,
      Provider<FeatureFlagConfigInterface> featureFlagsProvider,
      Provider<GlobalExperienceInterface> globalExperienceProvider) {
    this.pricingManagerProvider = pricingManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.globalExperienceProvider = globalExperienceProvider;
  }

  @Override
  public SkuSelectorConfig get() {
    // Each provider is queried on every call, so whether the dependencies are shared or fresh
    // depends on how each provider is scoped. The argument order must match the SkuSelectorConfig
    // constructor.
    return newInstance(pricingManagerProvider.get(), appConfigProvider.get(), featureFlagsProvider.get(), globalExperienceProvider.get());
  }

  public static SkuSelectorConfig_Factory create(
      Provider<PricingManagerInterface> pricingManagerProvider,
      Provider<AppConfigInterface> appConfigProvider,
      Provider<FeatureFlagConfigInterface> featureFlagsProvider,
      Provider<GlobalExperienceInterface> globalExperienceProvider) {
    return new SkuSelectorConfig_Factory(pricingManagerProvider, appConfigProvider, featureFlagsProvider, globalExperienceProvider);
  }

  /**
   * Takes dependencies that are already built and skips the providers entirely, so a caller
   * holding instances can build a config directly.
   */
  public static SkuSelectorConfig newInstance(PricingManagerInterface pricingManager,
      AppConfigInterface appConfig, FeatureFlagConfigInterface featureFlags,
      GlobalExperienceInterface globalExperience) {
    return new SkuSelectorConfig(pricingManager, appConfig, featureFlags, globalExperience);
  }
}
