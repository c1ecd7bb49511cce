/*
 * Supplies an FBPSkuSelectorConfigInterface through AppModule.providesFbpSkuSelectorConfig. It
 * resolves four dependencies from their providers on each get() call, in the order app config, A/B
 * test, pricing manager, global experience. A null result from the module is rejected with a
 * NullPointerException. This class keeps no instance between calls, so repeated get() calls invoke
 * the module again.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.turbotax.feature.skuselector.repository.fbp.FBPSkuSelectorConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface;
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface;
import com.intuit.turbotaxuniversal.abtest.ABTestInterface;
import com.intuit.turbotaxuniversal.commerce.pricing.PricingManagerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesFbpSkuSelectorConfigFactory implements Factory<FBPSkuSelectorConfigInterface> {
  /**
   * This module instance builds the config. It is kept for the factory's whole life and shared by
   * every get() call.
   */
  private final AppModule module;

  private final Provider<AppConfigInterface> appConfigurationProvider;

  private final Provider<ABTestInterface> abTestInterfaceProvider;

  private final Provider<PricingManagerInterface> pricingManagerProvider;

  private final Provider<GlobalExperienceInterface> globalExperienceProvider;

  /**
   * Only assigns the fields, so no dependency is resolved until get().
   */
  public AppModule_ProvidesFbpSkuSelectorConfigFactory(AppModule module,
      Provider<AppConfigInterface> appConfigurationProvider,
      Provider<ABTestInterface> abTestInterfaceProvider,
      Provider<PricingManagerInterface> pricingManagerProvider,
      Provider<GlobalExperienceInterface> globalExperienceProvider) {
    this.module = module;
    this.appConfigurationProvider = appConfigurationProvider;
    this.abTestInterfaceProvider = abTestInterfaceProvider;
    this.pricingManagerProvider = pricingManagerProvider;
    this.globalExperienceProvider = globalExperienceProvider;
  }

  @Override
  public FBPSkuSelectorConfigInterface get() {
    // Each call resolves all four providers afresh before calling the module. A provider that
    // throws stops the providers listed after it from running.
    return providesFbpSkuSelectorConfig(module, appConfigurationProvider.get(), abTestInterfaceProvider.get(), pricingManagerProvider.get(), globalExperienceProvider.get());
  }

  public static AppModule_ProvidesFbpSkuSelectorConfigFactory create(AppModule module,
      Provider<AppConfigInterface> appConfigurationProvider,
      Provider<ABTestInterface> abTestInterfaceProvider,
      Provider<PricingManagerInterface> pricingManagerProvider,
      Provider<GlobalExperienceInterface> globalExperienceProvider) {
    return new AppModule_ProvidesFbpSkuSelectorConfigFactory(module, appConfigurationProvider, abTestInterfaceProvider, pricingManagerProvider, globalExperienceProvider);
  }

  /**
   * A direct entry point for callers that already hold resolved values. The null check wraps the
   * module's return value, so a null config surfaces here as a NullPointerException and not later
   * at the point of use.
   */
  public static FBPSkuSelectorConfigInterface providesFbpSkuSelectorConfig(AppModule instance,
      AppConfigInterface appConfiguration, ABTestInterface abTestInterface,
      PricingManagerInterface pricingManager, GlobalExperienceInterface globalExperience) {
    return Preconditions.checkNotNullFromProvides(instance.providesFbpSkuSelectorConfig(appConfiguration, abTestInterface, pricingManager, globalExperience));
  }
}
