/*
 * Supplies a WebWidgetOrchestrator to the dependency graph by pulling six dependencies from their
 * providers and handing them, with the RepositoryModule, to the module's
 * provideWebWidgetRepository method. get() does the pulling, the static provideWebWidgetRepository
 * does the delegation and the null check, and create() builds the factory without calling the
 * constructor directly. The EntitlementSkuRepository it consumes is the type the entitlement
 * factory in this package yields, so that dependency has to resolve before this one can.
 */
package com.intuit.fullservice.di;

import com.intuit.fullservice.appshell.listener.bridged.HandleModalShowListener;
import com.intuit.fullservice.appshell.listener.pubsub.OihsOpenListener;
import com.intuit.fullservice.config.CompositeConfigInterface;
import com.intuit.fullservice.data.repository.EntitlementSkuRepository;
import com.intuit.fullservice.domain.orchestrator.WebWidgetOrchestrator;
import com.intuit.fullservice.navigation.NavigationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RepositoryModule_ProvideWebWidgetRepositoryFactory implements Factory<WebWidgetOrchestrator> {
  /**
   * The module instance whose method actually builds the orchestrator; this class holds no
   * building logic of its own.
   */
  private final RepositoryModule module;

  /**
   * Each provider is stored unresolved, so nothing is fetched until get() runs; the constructor
   * only records references.
   */
  private final Provider<CompositeConfigInterface> configurationProvider;

  private final Provider<EntitlementSkuRepository> entitlementSkuRepositoryProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<OihsOpenListener> oihsOpenListenerProvider;

  private final Provider<HandleModalShowListener> handleModalShowListenerProvider;

  public RepositoryModule_ProvideWebWidgetRepositoryFactory(RepositoryModule module,
      Provider<CompositeConfigInterface> configurationProvider,
      Provider<EntitlementSkuRepository> entitlementSkuRepositoryProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<OihsOpenListener> oihsOpenListenerProvider,
      Provider<HandleModalShowListener> handleModalShowListenerProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.entitlementSkuRepositoryProvider = entitlementSkuRepositoryProvider;
    this.scopeProvider = scopeProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.oihsOpenListenerProvider = oihsOpenListenerProvider;
    this.handleModalShowListenerProvider = handleModalShowListenerProvider;
  }

  /**
   * Resolves the providers in argument order, configuration first and the modal listener last,
   * then delegates; nothing here caches the result, so each call asks the module afresh.
   */
  @Override
  public WebWidgetOrchestrator get() {
    return provideWebWidgetRepository(module, configurationProvider.get(), entitlementSkuRepositoryProvider.get(), scopeProvider.get(), navigationManagerProvider.get(), oihsOpenListenerProvider.get(), handleModalShowListenerProvider.get());
  }

  /**
   * Static twin of the constructor, taking the same seven arguments in the same order.
   */
  public static RepositoryModule_ProvideWebWidgetRepositoryFactory create(RepositoryModule module,
      Provider<CompositeConfigInterface> configurationProvider,
      Provider<EntitlementSkuRepository> entitlementSkuRepositoryProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<OihsOpenListener> oihsOpenListenerProvider,
      Provider<HandleModalShowListener> handleModalShowListenerProvider) {
    return new RepositoryModule_ProvideWebWidgetRepositoryFactory(module, configurationProvider, entitlementSkuRepositoryProvider, scopeProvider, navigationManagerProvider, oihsOpenListenerProvider, handleModalShowListenerProvider);
  }

  /**
   * Usable without providers when callers already hold the instances; checkNotNullFromProvides
   * throws a NullPointerException if the module method returns null, so a null orchestrator never
   * leaves this factory.
   */
  public static WebWidgetOrchestrator provideWebWidgetRepository(RepositoryModule instance,
      CompositeConfigInterface cci, EntitlementSkuRepository entitlementSkuRepository,
      CoroutineScope scope, NavigationManager navigationManager, OihsOpenListener oihsOpenListener,
      HandleModalShowListener handleModalShowListener) {
    return Preconditions.checkNotNullFromProvides(instance.provideWebWidgetRepository(cci, entitlementSkuRepository, scope, navigationManager, oihsOpenListener, handleModalShowListener));
  }
}
