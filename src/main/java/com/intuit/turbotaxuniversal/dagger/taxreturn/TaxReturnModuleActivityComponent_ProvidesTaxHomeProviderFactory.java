/*
 * Creates a TaxHomeProvider for a Dagger graph from an entitlement SKU manager, a dashboard state
 * repository and a shell SRS session-created repository by forwarding them to
 * providesTaxHomeProvider on a TaxReturnModuleActivityComponent. get() resolves the three
 * providers on each call. The static helper, which callers can also use with already-resolved
 * values, rejects a null result.
 */
package com.intuit.turbotaxuniversal.dagger.taxreturn;

import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellSrsSessionCreatedRepositoryInterface;
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface;
import com.intuit.turbotaxuniversal.model.repository.interfaces.DashboardStateRepositoryInterface;
import com.intuit.turbotaxuniversal.taxhome.TaxHomeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaxReturnModuleActivityComponent_ProvidesTaxHomeProviderFactory implements Factory<TaxHomeProvider> {
  /**
   * The stored module whose providesTaxHomeProvider builds the result; the same object serves
   * every get().
   */
  private final TaxReturnModuleActivityComponent module;

  private final Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider;

  private final Provider<DashboardStateRepositoryInterface> dashboardStateRepositoryProvider;

  private final Provider<ShellSrsSessionCreatedRepositoryInterface> srsSessionCreatedRepositoryProvider;

  public TaxReturnModuleActivityComponent_ProvidesTaxHomeProviderFactory(
      TaxReturnModuleActivityComponent module,
      Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider,
      Provider<DashboardStateRepositoryInterface> dashboardStateRepositoryProvider,
      Provider<ShellSrsSessionCreatedRepositoryInterface> srsSessionCreatedRepositoryProvider) {
    // Assignment only; no provider is queried until get().
    this.module = module;
    this.entitlementSkuManagerProvider = entitlementSkuManagerProvider;
    this.dashboardStateRepositoryProvider = dashboardStateRepositoryProvider;
    this.srsSessionCreatedRepositoryProvider = srsSessionCreatedRepositoryProvider;
  }

  @Override
  public TaxHomeProvider get() {
    // Providers are read in order, starting with entitlementSkuManagerProvider, and if one throws,
    // the rest are skipped and the module is not called. Nothing is cached, so each call makes a
    // fresh module invocation.
    return providesTaxHomeProvider(module, entitlementSkuManagerProvider.get(), dashboardStateRepositoryProvider.get(), srsSessionCreatedRepositoryProvider.get());
  }

  public static TaxReturnModuleActivityComponent_ProvidesTaxHomeProviderFactory create(
      TaxReturnModuleActivityComponent module,
      Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider,
      Provider<DashboardStateRepositoryInterface> dashboardStateRepositoryProvider,
      Provider<ShellSrsSessionCreatedRepositoryInterface> srsSessionCreatedRepositoryProvider) {
    return new TaxReturnModuleActivityComponent_ProvidesTaxHomeProviderFactory(module, entitlementSkuManagerProvider, dashboardStateRepositoryProvider, srsSessionCreatedRepositoryProvider);
  }

  public static TaxHomeProvider providesTaxHomeProvider(TaxReturnModuleActivityComponent instance,
      EntitlementSkuManagerInterface entitlementSkuManager,
      DashboardStateRepositoryInterface dashboardStateRepository,
      ShellSrsSessionCreatedRepositoryInterface srsSessionCreatedRepository) {
    // A null return from the module becomes a NullPointerException here; any non-null
    // TaxHomeProvider is returned untouched.
    return Preconditions.checkNotNullFromProvides(instance.providesTaxHomeProvider(entitlementSkuManager, dashboardStateRepository, srsSessionCreatedRepository));
  }
}
