/*
 * Supplies a PricingManagerInterface to Dagger from a pricing service, three configuration objects
 * and a logging delegate. The constructor and create only store the module and the five providers.
 * get() resolves the providers left to right and hands the values through the static method to
 * AppModule.providesPricingManager. That method's null check means a successful call always yields
 * a non-null manager.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.PricingConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.TaxConfigInterface;
import com.intuit.turbotax.platform.network.service.commerce.pricing.PricingServiceInterface;
import com.intuit.turbotaxuniversal.commerce.pricing.PricingManagerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPricingManagerFactory implements Factory<PricingManagerInterface> {
  private final AppModule module;

  /**
   * This is typed PricingServiceInterface, the same type that the pricing-service factory
   * supplies.
   */
  private final Provider<PricingServiceInterface> pricingServiceProvider;

  private final Provider<TaxConfigInterface> taxConfigurationProvider;

  private final Provider<AppConfigInterface> appConfigurationProvider;

  private final Provider<PricingConfigInterface> pricingConfigProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public AppModule_ProvidesPricingManagerFactory(AppModule module,
      Provider<PricingServiceInterface> pricingServiceProvider,
      Provider<TaxConfigInterface> taxConfigurationProvider,
      Provider<AppConfigInterface> appConfigurationProvider,
      Provider<PricingConfigInterface> pricingConfigProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.module = module;
    // Only references are stored here. No provider runs until get(), so the pricing service is not
    // built while this factory is being constructed.
    this.pricingServiceProvider = pricingServiceProvider;
    this.taxConfigurationProvider = taxConfigurationProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.pricingConfigProvider = pricingConfigProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public PricingManagerInterface get() {
    // The arguments resolve in order: pricing service, tax configuration, app configuration,
    // pricing configuration, then logging delegate. If the pricing service provider throws, the
    // four configuration and logging providers are never called and the module is not reached.
    // Nothing is cached, so every call goes back to the module.
    return providesPricingManager(module, pricingServiceProvider.get(), taxConfigurationProvider.get(), appConfigurationProvider.get(), pricingConfigProvider.get(), loggingDelegateProvider.get());
  }

  public static AppModule_ProvidesPricingManagerFactory create(AppModule module,
      Provider<PricingServiceInterface> pricingServiceProvider,
      Provider<TaxConfigInterface> taxConfigurationProvider,
      Provider<AppConfigInterface> appConfigurationProvider,
      Provider<PricingConfigInterface> pricingConfigProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    // This does the same as the constructor. The providers are not null-checked, so a null one
    // fails only when get() calls it.
    return new AppModule_ProvidesPricingManagerFactory(module, pricingServiceProvider, taxConfigurationProvider, appConfigurationProvider, pricingConfigProvider, loggingDelegateProvider);
  }

  /**
   * Each dependency has a distinct type, so a swapped argument would fail to compile rather than
   * wire the wrong object.
   */
  public static PricingManagerInterface providesPricingManager(AppModule instance,
      PricingServiceInterface pricingService, TaxConfigInterface taxConfiguration,
      AppConfigInterface appConfiguration, PricingConfigInterface pricingConfig,
      ILoggingDelegate loggingDelegate) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPricingManager(pricingService, taxConfiguration, appConfiguration, pricingConfig, loggingDelegate));
  }
}
