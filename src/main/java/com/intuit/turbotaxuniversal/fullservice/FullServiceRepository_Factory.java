/*
 * Wires FullServiceRepository from six collaborators: feature flags, app config, the full-service
 * hub readiness repository, navigation, entitlement SKUs and logging. The factory keeps one
 * Provider for each, filled once by the constructor or by create(), and resolves none of them
 * until get() is called. get() then reads all six providers and passes the values to newInstance,
 * which invokes the repository constructor with the same argument order. The factory holds no
 * cache, so each get() produces a separate FullServiceRepository built from whatever the providers
 * return at that moment.
 */
package com.intuit.turbotaxuniversal.fullservice;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellFSHubReadyRepositoryInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.TtoConfigInterface;
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface;
import com.intuit.turbotaxuniversal.tax.viewmodel.NavigationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullServiceRepository_Factory implements Factory<FullServiceRepository> {
  private final Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider;

  private final Provider<TtoConfigInterface> configProvider;

  private final Provider<ShellFSHubReadyRepositoryInterface> fsHubReadyRepositoryProvider;

  private final Provider<NavigationRepository> navigationRepositoryProvider;

  private final Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  /**
   * Only stores references; no provider is read here, so building the factory never triggers
   * construction of the six dependencies.
   */
  public FullServiceRepository_Factory(
      Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider,
      Provider<TtoConfigInterface> configProvider,
      Provider<ShellFSHubReadyRepositoryInterface> fsHubReadyRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.featureFlagConfigurationProvider = featureFlagConfigurationProvider;
    this.configProvider = configProvider;
    this.fsHubReadyRepositoryProvider = fsHubReadyRepositoryProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.entitlementSkuManagerProvider = entitlementSkuManagerProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public FullServiceRepository get() {
    // All six providers are queried on every call, in the order featureFlag, config, hub
    // readiness, navigation, entitlement, logging. That order matches newInstance's parameters;
    // swapping two arguments of different types would not compile, but a reordered call in
    // newInstance would.
    return newInstance(featureFlagConfigurationProvider.get(), configProvider.get(), fsHubReadyRepositoryProvider.get(), navigationRepositoryProvider.get(), entitlementSkuManagerProvider.get(), loggingDelegateProvider.get());
  }

  public static FullServiceRepository_Factory create(
      Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider,
      Provider<TtoConfigInterface> configProvider,
      Provider<ShellFSHubReadyRepositoryInterface> fsHubReadyRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    // Behaves exactly like the constructor and exists so callers can build the factory through a
    // static method.
    return new FullServiceRepository_Factory(featureFlagConfigurationProvider, configProvider, fsHubReadyRepositoryProvider, navigationRepositoryProvider, entitlementSkuManagerProvider, loggingDelegateProvider);
  }

  /**
   * Used by get() and callable directly when all six values are already in hand. It performs no
   * provider lookups and no checks, passing the values straight to the repository constructor.
   */
  public static FullServiceRepository newInstance(
      FeatureFlagConfigInterface featureFlagConfiguration, TtoConfigInterface config,
      ShellFSHubReadyRepositoryInterface fsHubReadyRepository,
      NavigationRepository navigationRepository,
      EntitlementSkuManagerInterface entitlementSkuManager, ILoggingDelegate loggingDelegate) {
    return new FullServiceRepository(featureFlagConfiguration, config, fsHubReadyRepository, navigationRepository, entitlementSkuManager, loggingDelegate);
  }
}
