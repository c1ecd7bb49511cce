/*
 * Builds the pricing startup task (a TaskCommerceApiPricing) from a pricing manager, a
 * feature-flag configuration and a logging delegate. The factory only stores the three providers.
 * Each get() resolves one instance from each provider and passes them to the static
 * providesTaskElasticPathPricing. That method can also be called directly with ready instances; it
 * forwards to BootstrapperModule.INSTANCE and rejects a null result.
 */
package com.intuit.turbotaxuniversal.dagger.bootstrapper;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotaxuniversal.bootstrap.tasks.TaskCommerceApiPricing;
import com.intuit.turbotaxuniversal.commerce.pricing.PricingManagerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BootstrapperModule_ProvidesTaskElasticPathPricingFactory implements Factory<TaskCommerceApiPricing> {
  private final Provider<PricingManagerInterface> pricingManagerProvider;

  private final Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  /**
   * Stores the providers without calling them, so building the factory constructs none of the
   * three dependencies.
   */
  public BootstrapperModule_ProvidesTaskElasticPathPricingFactory(
      Provider<PricingManagerInterface> pricingManagerProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.pricingManagerProvider = pricingManagerProvider;
    this.featureFlagConfigurationProvider = featureFlagConfigurationProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public TaskCommerceApiPricing get() {
    // Resolves the providers at call time, in parameter order, so whether a fresh or shared
    // instance arrives depends on how each provider is bound; every get() repeats all three
    // lookups.
    return providesTaskElasticPathPricing(pricingManagerProvider.get(), featureFlagConfigurationProvider.get(), loggingDelegateProvider.get());
  }

  public static BootstrapperModule_ProvidesTaskElasticPathPricingFactory create(
      Provider<PricingManagerInterface> pricingManagerProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new BootstrapperModule_ProvidesTaskElasticPathPricingFactory(pricingManagerProvider, featureFlagConfigurationProvider, loggingDelegateProvider);
  }

  public static TaskCommerceApiPricing providesTaskElasticPathPricing(
      PricingManagerInterface pricingManager,
      FeatureFlagConfigInterface featureFlagConfiguration, ILoggingDelegate loggingDelegate) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null task fails here instead of at its first use.
    return Preconditions.checkNotNullFromProvides(BootstrapperModule.INSTANCE.providesTaskElasticPathPricing(pricingManager, featureFlagConfiguration, loggingDelegate));
  }
}
