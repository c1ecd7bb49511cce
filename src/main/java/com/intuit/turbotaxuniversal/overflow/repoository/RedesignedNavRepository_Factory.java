/*
 * Supplies RedesignedNavRepository instances to Dagger through its Factory interface. One Provider
 * is kept for each of the six constructor dependencies. get() asks every provider for a value and
 * hands all six, in constructor order, to newInstance, which calls the repository constructor
 * directly. create() builds the factory from providers, while newInstance lets callers that
 * already hold the dependencies skip the providers.
 */
package com.intuit.turbotaxuniversal.overflow.repoository;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.cgcommerce.pricepreview.PriceCartWidgetManager;
import com.intuit.turbotax.platform.config.ConfigurationInterface;
import com.intuit.turbotaxuniversal.abtest.ABTestInterface;
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface;
import com.intuit.turbotaxuniversal.feature.FeatureRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedesignedNavRepository_Factory implements Factory<RedesignedNavRepository> {
  /**
   * Providers are stored instead of their values, so nothing is resolved until get() runs, and
   * each get() resolves all six again.
   */
  private final Provider<ConfigurationInterface> configurationInterfaceProvider;

  private final Provider<ABTestInterface> abTestInterfaceProvider;

  private final Provider<EntitlementSkuManagerInterface> entitlementInterfaceProvider;

  private final Provider<PriceCartWidgetManager> priceCartWidgetManagerProvider;

  private final Provider<FeatureRepositoryInterface> featureRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  /**
   * Arguments are only stored. A null provider is not detected here and would surface as a
   * NullPointerException in get().
   */
  public RedesignedNavRepository_Factory(
      Provider<ConfigurationInterface> configurationInterfaceProvider,
      Provider<ABTestInterface> abTestInterfaceProvider,
      Provider<EntitlementSkuManagerInterface> entitlementInterfaceProvider,
      Provider<PriceCartWidgetManager> priceCartWidgetManagerProvider,
      Provider<FeatureRepositoryInterface> featureRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.configurationInterfaceProvider = configurationInterfaceProvider;
    this.abTestInterfaceProvider = abTestInterfaceProvider;
    this.entitlementInterfaceProvider = entitlementInterfaceProvider;
    this.priceCartWidgetManagerProvider = priceCartWidgetManagerProvider;
    this.featureRepositoryProvider = featureRepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public RedesignedNavRepository get() {
    // Each call builds a new repository with new. Whether the dependencies are shared between
    // calls depends only on what the bound providers return.
    return newInstance(configurationInterfaceProvider.get(), abTestInterfaceProvider.get(),
        entitlementInterfaceProvider.get(), priceCartWidgetManagerProvider.get(), featureRepositoryProvider.get(),
        loggingDelegateProvider.get());
  }

  public static RedesignedNavRepository_Factory create(
      Provider<ConfigurationInterface> configurationInterfaceProvider,
      Provider<ABTestInterface> abTestInterfaceProvider,
      Provider<EntitlementSkuManagerInterface> entitlementInterfaceProvider,
      Provider<PriceCartWidgetManager> priceCartWidgetManagerProvider,
      Provider<FeatureRepositoryInterface> featureRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new RedesignedNavRepository_Factory(configurationInterfaceProvider, abTestInterfaceProvider, entitlementInterfaceProvider, priceCartWidgetManagerProvider, featureRepositoryProvider, loggingDelegateProvider);
  }

  /**
   * This works without Dagger: it takes already resolved dependencies and passes them unchanged,
   * in the same order, to the repository constructor. get() goes through here, so both paths build
   * the repository the same way.
   */
  public static RedesignedNavRepository newInstance(
      ConfigurationInterface configurationInterface, ABTestInterface abTestInterface,
      EntitlementSkuManagerInterface entitlementInterface,
      PriceCartWidgetManager priceCartWidgetManager,
      FeatureRepositoryInterface featureRepository, ILoggingDelegate loggingDelegate) {
    return new RedesignedNavRepository(configurationInterface, abTestInterface, entitlementInterface, priceCartWidgetManager, featureRepository, loggingDelegate);
  }
}
