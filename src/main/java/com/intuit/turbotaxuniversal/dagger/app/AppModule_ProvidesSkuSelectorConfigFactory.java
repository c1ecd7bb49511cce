/*
 * Produces the SkuSelectorConfigInterface that AppModule builds from four inputs: a pricing
 * manager, app configuration, feature flags and global experience settings. An instance stores a
 * provider for each input and resolves all four on every get, in that fixed order, before calling
 * the static providesSkuSelectorConfig. Code that already holds the four objects can call that
 * static method directly. Either way, the module's return value is null-checked.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.turbotax.feature.skuselector.repository.SkuSelectorConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface;
import com.intuit.turbotaxuniversal.commerce.pricing.PricingManagerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSkuSelectorConfigFactory implements Factory<SkuSelectorConfigInterface> {
  private final AppModule module;

  private final Provider<PricingManagerInterface> pricingManagerProvider;

  private final Provider<AppConfigInterface> appConfigurationProvider;

  private final Provider<FeatureFlagConfigInterface> featureFlagsProvider;

  private final Provider<GlobalExperienceInterface> globalExperienceProvider;

  /**
   * The constructor only stores the providers and resolves none of them until get, so building the
   * factory creates no pricing manager and reads no configuration.
   */
  public AppModule_ProvidesSkuSelectorConfigFactory(AppModule module,
      Provider<PricingManagerInterface> pricingManagerProvider,
      Provider<AppConfigInterface> appConfigurationProvider,
      Provider<FeatureFlagConfigInterface> featureFlagsProvider,
      Provider<GlobalExperienceInterface> globalExperienceProvider) {
    this.module = module;
    this.pricingManagerProvider = pricingManagerProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.globalExperienceProvider = globalExperienceProvider;
  }

  @Override
  public SkuSelectorConfigInterface get() {
    // If any provider throws, the exception leaves get before the module is called, and the
    // providers later in the argument list are not asked.
    return providesSkuSelectorConfig(module, pricingManagerProvider.get(), appConfigurationProvider.get(), featureFlagsProvider.get(), globalExperienceProvider.get());
  }

  public static AppModule_ProvidesSkuSelectorConfigFactory create(AppModule module,
      Provider<PricingManagerInterface> pricingManagerProvider,
      Provider<AppConfigInterface> appConfigurationProvider,
      Provider<FeatureFlagConfigInterface> featureFlagsProvider,
      Provider<GlobalExperienceInterface> globalExperienceProvider) {
    return new AppModule_ProvidesSkuSelectorConfigFactory(module, pricingManagerProvider, appConfigurationProvider, featureFlagsProvider, globalExperienceProvider);
  }

  public static SkuSelectorConfigInterface providesSkuSelectorConfig(AppModule instance,
      PricingManagerInterface pricingManager, AppConfigInterface appConfiguration,
      FeatureFlagConfigInterface featureFlags, GlobalExperienceInterface globalExperience) {
    // A null config from the module ends here with a NullPointerException; the four arguments are
    // passed on without checks.
    return Preconditions.checkNotNullFromProvides(instance.providesSkuSelectorConfig(pricingManager, appConfiguration, featureFlags, globalExperience));
  }
}
