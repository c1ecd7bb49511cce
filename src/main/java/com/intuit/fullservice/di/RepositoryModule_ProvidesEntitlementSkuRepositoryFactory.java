/*
 * Creates an EntitlementSkuRepository from a sandbox, variability interface, entitlement client,
 * configuration, TtoProdIdChangedListener and coroutine scope, delegating the construction to
 * RepositoryModule.providesEntitlementSkuRepository. get() resolves the providers and calls the
 * static method, which performs the delegation and rejects null. Its output type is the one the
 * web widget and price cart factories in this package take as input.
 */
package com.intuit.fullservice.di;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.fullservice.appshell.listener.pubsub.TtoProdIdChangedListener;
import com.intuit.fullservice.config.CompositeConfigInterface;
import com.intuit.fullservice.data.repository.EntitlementSkuRepository;
import com.intuit.mobile.platform.entitlement.repository.EntitlementClientInterface;
import com.intuit.mobile.platform.variability.interfaces.VariabilityInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RepositoryModule_ProvidesEntitlementSkuRepositoryFactory implements Factory<EntitlementSkuRepository> {
  /**
   * The module owning the construction logic; this factory only gathers arguments.
   */
  private final RepositoryModule module;

  /**
   * Providers are stored unresolved and looked up only inside get().
   */
  private final Provider<ISandbox> sandboxProvider;

  private final Provider<VariabilityInterface> variabilityProvider;

  private final Provider<EntitlementClientInterface> entitlementClientProvider;

  private final Provider<CompositeConfigInterface> configurationProvider;

  private final Provider<TtoProdIdChangedListener> prodIdListenerProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public RepositoryModule_ProvidesEntitlementSkuRepositoryFactory(RepositoryModule module,
      Provider<ISandbox> sandboxProvider, Provider<VariabilityInterface> variabilityProvider,
      Provider<EntitlementClientInterface> entitlementClientProvider,
      Provider<CompositeConfigInterface> configurationProvider,
      Provider<TtoProdIdChangedListener> prodIdListenerProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.sandboxProvider = sandboxProvider;
    this.variabilityProvider = variabilityProvider;
    this.entitlementClientProvider = entitlementClientProvider;
    this.configurationProvider = configurationProvider;
    this.prodIdListenerProvider = prodIdListenerProvider;
    this.scopeProvider = scopeProvider;
  }

  /**
   * Resolves sandbox, variability, entitlement client, configuration, listener and scope in that
   * order, one get() each per call, then delegates; without caching here, two calls produce two
   * module invocations.
   */
  @Override
  public EntitlementSkuRepository get() {
    return providesEntitlementSkuRepository(module, sandboxProvider.get(), variabilityProvider.get(), entitlementClientProvider.get(), configurationProvider.get(), prodIdListenerProvider.get(), scopeProvider.get());
  }

  /**
   * Static equivalent of the constructor, same seven arguments in the same order.
   */
  public static RepositoryModule_ProvidesEntitlementSkuRepositoryFactory create(
      RepositoryModule module, Provider<ISandbox> sandboxProvider,
      Provider<VariabilityInterface> variabilityProvider,
      Provider<EntitlementClientInterface> entitlementClientProvider,
      Provider<CompositeConfigInterface> configurationProvider,
      Provider<TtoProdIdChangedListener> prodIdListenerProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new RepositoryModule_ProvidesEntitlementSkuRepositoryFactory(module, sandboxProvider, variabilityProvider, entitlementClientProvider, configurationProvider, prodIdListenerProvider, scopeProvider);
  }

  /**
   * The vi, cci and ttoProdIdChangedListener parameters take the variability, configuration and
   * listener values; checkNotNullFromProvides throws NullPointerException if the module returns
   * null.
   */
  public static EntitlementSkuRepository providesEntitlementSkuRepository(RepositoryModule instance,
      ISandbox sandbox, VariabilityInterface vi, EntitlementClientInterface entitlementClient,
      CompositeConfigInterface cci, TtoProdIdChangedListener ttoProdIdChangedListener,
      CoroutineScope scope) {
    return Preconditions.checkNotNullFromProvides(instance.providesEntitlementSkuRepository(sandbox, vi, entitlementClient, cci, ttoProdIdChangedListener, scope));
  }
}
