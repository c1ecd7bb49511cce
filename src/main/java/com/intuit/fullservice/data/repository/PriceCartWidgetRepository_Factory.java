/*
 * Builds a PriceCartWidgetRepository for Dagger by pulling one value from each of six providers
 * and passing them, in a fixed order, to the repository constructor. The constructor only stores
 * the providers, so nothing is resolved until get() runs. Each get() asks every provider again and
 * constructs a new repository, so whether instances are shared depends only on how the providers
 * themselves are scoped. create() wraps providers for wiring code, while newInstance() skips
 * providers and takes values that are already built.
 */
package com.intuit.fullservice.data.repository;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.cgcommerce.pricepreview.PriceCartWidgetManager;
import com.intuit.fullservice.config.CompositeConfigInterface;
import com.intuit.fullservice.domain.orchestrator.UIOrchestrator;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PriceCartWidgetRepository_Factory implements Factory<PriceCartWidgetRepository> {
  private final Provider<ISandbox> sandboxProvider;

  private final Provider<CompositeConfigInterface> configurationProvider;

  private final Provider<UIOrchestrator> uiRepositoryProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<EntitlementSkuRepository> entitlementSkuRepositoryProvider;

  private final Provider<PriceCartWidgetManager> widgetManagerProvider;

  /**
   * Only stores the providers without calling them, so building the factory creates none of the
   * repository's dependencies.
   */
  public PriceCartWidgetRepository_Factory(Provider<ISandbox> sandboxProvider,
      Provider<CompositeConfigInterface> configurationProvider,
      Provider<UIOrchestrator> uiRepositoryProvider, Provider<CoroutineScope> scopeProvider,
      Provider<EntitlementSkuRepository> entitlementSkuRepositoryProvider,
      Provider<PriceCartWidgetManager> widgetManagerProvider) {
    this.sandboxProvider = sandboxProvider;
    this.configurationProvider = configurationProvider;
    this.uiRepositoryProvider = uiRepositoryProvider;
    this.scopeProvider = scopeProvider;
    this.entitlementSkuRepositoryProvider = entitlementSkuRepositoryProvider;
    this.widgetManagerProvider = widgetManagerProvider;
  }

  @Override
  public PriceCartWidgetRepository get() {
    // Providers are read left to right in constructor order: sandbox, configuration, UI
    // orchestrator, scope, entitlement SKU repository, then widget manager. A provider that throws
    // stops the build before any later provider is called.
    return newInstance(sandboxProvider.get(), configurationProvider.get(), uiRepositoryProvider.get(), scopeProvider.get(), entitlementSkuRepositoryProvider.get(), widgetManagerProvider.get());
  }

  public static PriceCartWidgetRepository_Factory create(Provider<ISandbox> sandboxProvider,
      Provider<CompositeConfigInterface> configurationProvider,
      Provider<UIOrchestrator> uiRepositoryProvider, Provider<CoroutineScope> scopeProvider,
      Provider<EntitlementSkuRepository> entitlementSkuRepositoryProvider,
      Provider<PriceCartWidgetManager> widgetManagerProvider) {
    return new PriceCartWidgetRepository_Factory(sandboxProvider, configurationProvider, uiRepositoryProvider, scopeProvider, entitlementSkuRepositoryProvider, widgetManagerProvider);
  }

  /**
   * Lets a caller that already holds all six values build the repository directly; no provider or
   * null check is involved.
   */
  public static PriceCartWidgetRepository newInstance(ISandbox sandbox,
      CompositeConfigInterface configuration, UIOrchestrator uiRepository, CoroutineScope scope,
      EntitlementSkuRepository entitlementSkuRepository, PriceCartWidgetManager widgetManager) {
    return new PriceCartWidgetRepository(sandbox, configuration, uiRepository, scope, entitlementSkuRepository, widgetManager);
  }
}
