/*
 * Builds a BmeSkuSelectorConfigInterface by combining app configuration, A/B test state, pricing
 * and global experience through AppModule. Every get() resolves all four providers in that order.
 * The static providesBmeSkuSelectorConfig then forwards them to the module and rejects a null
 * result. Because the factory holds no value, each call receives whatever objects the four
 * providers return at that moment.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.turbotax.feature.skuselector.repository.bme.BmeSkuSelectorConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface;
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface;
import com.intuit.turbotaxuniversal.abtest.ABTestInterface;
import com.intuit.turbotaxuniversal.commerce.pricing.PricingManagerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesBmeSkuSelectorConfigFactory implements Factory<BmeSkuSelectorConfigInterface> {
  private final AppModule module;

  private final Provider<AppConfigInterface> appConfigurationProvider;

  private final Provider<ABTestInterface> abTestInterfaceProvider;

  private final Provider<PricingManagerInterface> pricingManagerProvider;

  private final Provider<GlobalExperienceInterface> globalExperienceProvider;

  public AppModule_ProvidesBmeSkuSelectorConfigFactory(AppModule module,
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
  public BmeSkuSelectorConfigInterface get() {
    // All four dependencies are resolved eagerly on each call. If any provider throws, the later
    // ones are not resolved and the module is not called.
    return providesBmeSkuSelectorConfig(module, appConfigurationProvider.get(), abTestInterfaceProvider.get(), pricingManagerProvider.get(), globalExperienceProvider.get());
  }

  public static AppModule_ProvidesBmeSkuSelectorConfigFactory create(AppModule module,
      Provider<AppConfigInterface> appConfigurationProvider,
      Provider<ABTestInterface> abTestInterfaceProvider,
      Provider<PricingManagerInterface> pricingManagerProvider,
      Provider<GlobalExperienceInterface> globalExperienceProvider) {
    return new AppModule_ProvidesBmeSkuSelectorConfigFactory(module, appConfigurationProvider, abTestInterfaceProvider, pricingManagerProvider, globalExperienceProvider);
  }

  /**
   * The parameter names here (abTestInterface, pricingManagerInterface, globalExperienceInterface)
   * differ from the field names, but they map one-to-one to the values get() passes, in the same
   * order.
   */
  public static BmeSkuSelectorConfigInterface providesBmeSkuSelectorConfig(AppModule instance,
      AppConfigInterface appConfiguration, ABTestInterface abTestInterface,
      PricingManagerInterface pricingManagerInterface,
      GlobalExperienceInterface globalExperienceInterface) {
    return Preconditions.checkNotNullFromProvides(instance.providesBmeSkuSelectorConfig(appConfiguration, abTestInterface, pricingManagerInterface, globalExperienceInterface));
  }
}
