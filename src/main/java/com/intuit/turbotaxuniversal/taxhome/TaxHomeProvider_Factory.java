/*
 * Builds TaxHomeProvider objects for Dagger from three providers: an entitlement SKU manager, the
 * dashboard state repository and a ShellSrsSessionCreatedRepositoryInterface. The constructor only
 * records the providers, so no dependency is looked up when the factory is made. Each get() call
 * resolves all three in turn and passes them to newInstance, which runs the TaxHomeProvider
 * constructor and returns a new object. create() and newInstance() let callers obtain either the
 * factory or a TaxHomeProvider directly.
 */
package com.intuit.turbotaxuniversal.taxhome;

import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellSrsSessionCreatedRepositoryInterface;
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface;
import com.intuit.turbotaxuniversal.model.repository.interfaces.DashboardStateRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxHomeProvider_Factory implements Factory<TaxHomeProvider> {
  private final Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider;

  private final Provider<DashboardStateRepositoryInterface> dashboardStateRepositoryProvider;

  /**
   * The field is named srsSessionInfoRepositoryProvider, but its type is
   * ShellSrsSessionCreatedRepositoryInterface; its value becomes the third argument to the
   * TaxHomeProvider constructor.
   */
  private final Provider<ShellSrsSessionCreatedRepositoryInterface> srsSessionInfoRepositoryProvider;

  public TaxHomeProvider_Factory(Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider,
      Provider<DashboardStateRepositoryInterface> dashboardStateRepositoryProvider,
      Provider<ShellSrsSessionCreatedRepositoryInterface> srsSessionInfoRepositoryProvider) {
    this.entitlementSkuManagerProvider = entitlementSkuManagerProvider;
    this.dashboardStateRepositoryProvider = dashboardStateRepositoryProvider;
    this.srsSessionInfoRepositoryProvider = srsSessionInfoRepositoryProvider;
  }

  @Override
  public TaxHomeProvider get() {
    // Order here only decides which provider is consulted first; the three values map onto the
    // constructor parameters by position.
    return newInstance(entitlementSkuManagerProvider.get(), dashboardStateRepositoryProvider.get(), srsSessionInfoRepositoryProvider.get());
  }

  public static TaxHomeProvider_Factory create(
      Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider,
      Provider<DashboardStateRepositoryInterface> dashboardStateRepositoryProvider,
      Provider<ShellSrsSessionCreatedRepositoryInterface> srsSessionInfoRepositoryProvider) {
    return new TaxHomeProvider_Factory(entitlementSkuManagerProvider, dashboardStateRepositoryProvider, srsSessionInfoRepositoryProvider);
  }

  public static TaxHomeProvider newInstance(
      EntitlementSkuManagerInterface entitlementSkuManager,
      DashboardStateRepositoryInterface dashboardStateRepository,
      ShellSrsSessionCreatedRepositoryInterface srsSessionInfoRepository) {
    return new TaxHomeProvider(entitlementSkuManager, dashboardStateRepository, srsSessionInfoRepository);
  }
}
