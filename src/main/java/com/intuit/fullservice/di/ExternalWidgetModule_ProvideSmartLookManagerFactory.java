/*
 * Builds a SmartLookManager from a sandbox, a Smartlook instance, the entitlement SKU repository
 * and a coroutine scope. The constructor and create only store the module and the four providers,
 * so no dependency is resolved until get() runs. Each get() call resolves all four again and calls
 * the module again, because the factory keeps no instance of its own.
 */
package com.intuit.fullservice.di;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.fullservice.data.repository.EntitlementSkuRepository;
import com.intuit.fullservice.widget.smartlook.SmartLookManager;
import com.intuit.smartlook.core.interfaces.ISmartlook;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ExternalWidgetModule_ProvideSmartLookManagerFactory implements Factory<SmartLookManager> {
  private final ExternalWidgetModule module;

  private final Provider<ISandbox> sandboxProvider;

  private final Provider<ISmartlook> smartlookProvider;

  private final Provider<EntitlementSkuRepository> entitlementSkuRepositoryProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public ExternalWidgetModule_ProvideSmartLookManagerFactory(ExternalWidgetModule module,
      Provider<ISandbox> sandboxProvider, Provider<ISmartlook> smartlookProvider,
      Provider<EntitlementSkuRepository> entitlementSkuRepositoryProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.sandboxProvider = sandboxProvider;
    this.smartlookProvider = smartlookProvider;
    this.entitlementSkuRepositoryProvider = entitlementSkuRepositoryProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public SmartLookManager get() {
    // Java evaluates these arguments left to right, so the sandbox is resolved first and the scope
    // last. If an earlier provider throws, the later providers are never queried and the module is
    // never called.
    return provideSmartLookManager(module, sandboxProvider.get(), smartlookProvider.get(), entitlementSkuRepositoryProvider.get(), scopeProvider.get());
  }

  /**
   * Equivalent to the constructor. The static form lets a caller wire the factory without naming
   * the constructor.
   */
  public static ExternalWidgetModule_ProvideSmartLookManagerFactory create(
      ExternalWidgetModule module, Provider<ISandbox> sandboxProvider,
      Provider<ISmartlook> smartlookProvider,
      Provider<EntitlementSkuRepository> entitlementSkuRepositoryProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new ExternalWidgetModule_ProvideSmartLookManagerFactory(module, sandboxProvider, smartlookProvider, entitlementSkuRepositoryProvider, scopeProvider);
  }

  public static SmartLookManager provideSmartLookManager(ExternalWidgetModule module,
      ISandbox sandbox, ISmartlook smartlook, EntitlementSkuRepository entitlementSkuRepository,
      CoroutineScope scope) {
    // The arguments reach the module in the same order the providers were given. A null manager
    // becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideSmartLookManager(sandbox, smartlook, entitlementSkuRepository, scope));
  }
}
