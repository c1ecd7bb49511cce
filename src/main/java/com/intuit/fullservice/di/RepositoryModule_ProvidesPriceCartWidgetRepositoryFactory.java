/*
 * Assembles a PriceCartWidgetRepository from a sandbox, UI orchestrator, configuration, coroutine
 * scope, entitlement SKU repository and price cart widget manager by passing them to
 * RepositoryModule.providesPriceCartWidgetRepository. The constructor and create() only record
 * providers; get() resolves them and calls the static method, which delegates and null-checks.
 * Resolving it therefore also resolves an EntitlementSkuRepository, the type built by the
 * entitlement factory in this package.
 */
package com.intuit.fullservice.di;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.cgcommerce.pricepreview.PriceCartWidgetManager;
import com.intuit.fullservice.config.CompositeConfigInterface;
import com.intuit.fullservice.data.repository.EntitlementSkuRepository;
import com.intuit.fullservice.data.repository.PriceCartWidgetRepository;
import com.intuit.fullservice.domain.orchestrator.UIOrchestrator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RepositoryModule_ProvidesPriceCartWidgetRepositoryFactory implements Factory<PriceCartWidgetRepository> {
  /**
   * Module whose providesPriceCartWidgetRepository performs the actual construction.
   */
  private final RepositoryModule module;

  private final Provider<ISandbox> sandboxProvider;

  /**
   * Supplies the UIOrchestrator that is passed as the second argument to the module method.
   */
  private final Provider<UIOrchestrator> uiRepositoryProvider;

  private final Provider<CompositeConfigInterface> configurationProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<EntitlementSkuRepository> entitlementSkuRepositoryProvider;

  private final Provider<PriceCartWidgetManager> priceCartWidgetManagerProvider;

  public RepositoryModule_ProvidesPriceCartWidgetRepositoryFactory(RepositoryModule module,
      Provider<ISandbox> sandboxProvider, Provider<UIOrchestrator> uiRepositoryProvider,
      Provider<CompositeConfigInterface> configurationProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<EntitlementSkuRepository> entitlementSkuRepositoryProvider,
      Provider<PriceCartWidgetManager> priceCartWidgetManagerProvider) {
    this.module = module;
    this.sandboxProvider = sandboxProvider;
    this.uiRepositoryProvider = uiRepositoryProvider;
    this.configurationProvider = configurationProvider;
    this.scopeProvider = scopeProvider;
    this.entitlementSkuRepositoryProvider = entitlementSkuRepositoryProvider;
    this.priceCartWidgetManagerProvider = priceCartWidgetManagerProvider;
  }

  /**
   * Resolves all six providers left to right on each call, so the entitlement repository is
   * fetched after the scope and before the widget manager; a throwing provider aborts the build
   * before the module runs, and no result is kept between calls.
   */
  @Override
  public PriceCartWidgetRepository get() {
    return providesPriceCartWidgetRepository(module, sandboxProvider.get(), uiRepositoryProvider.get(), configurationProvider.get(), scopeProvider.get(), entitlementSkuRepositoryProvider.get(), priceCartWidgetManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same seven arguments in the same order.
   */
  public static RepositoryModule_ProvidesPriceCartWidgetRepositoryFactory create(
      RepositoryModule module, Provider<ISandbox> sandboxProvider,
      Provider<UIOrchestrator> uiRepositoryProvider,
      Provider<CompositeConfigInterface> configurationProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<EntitlementSkuRepository> entitlementSkuRepositoryProvider,
      Provider<PriceCartWidgetManager> priceCartWidgetManagerProvider) {
    return new RepositoryModule_ProvidesPriceCartWidgetRepositoryFactory(module, sandboxProvider, uiRepositoryProvider, configurationProvider, scopeProvider, entitlementSkuRepositoryProvider, priceCartWidgetManagerProvider);
  }

  /**
   * checkNotNullFromProvides converts a null return from the module into a NullPointerException,
   * so a non-null repository or an exception are the only outcomes.
   */
  public static PriceCartWidgetRepository providesPriceCartWidgetRepository(
      RepositoryModule instance, ISandbox sandbox, UIOrchestrator uIOrchestrator,
      CompositeConfigInterface cci, CoroutineScope scope,
      EntitlementSkuRepository entitlementSkuRepository, PriceCartWidgetManager priceCartWidgetManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesPriceCartWidgetRepository(sandbox, uIOrchestrator, cci, scope, entitlementSkuRepository, priceCartWidgetManager));
  }
}
