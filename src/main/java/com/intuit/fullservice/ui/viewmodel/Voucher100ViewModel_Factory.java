/*
 * Creates Voucher100ViewModel instances for Hilt from six stored providers. The constructor and
 * create only keep the providers; nothing is resolved until get, which fetches one value from each
 * provider and hands them to newInstance. newInstance can also be called directly with
 * dependencies that are already resolved. Each get call builds a separate view model.
 */
package com.intuit.fullservice.ui.viewmodel;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.fullservice.config.CompositeConfigInterface;
import com.intuit.fullservice.data.repository.EntitlementSkuRepository;
import com.intuit.fullservice.data.repository.UserRepository;
import com.intuit.fullservice.domain.orchestrator.UIOrchestrator;
import com.intuit.fullservice.navigation.NavigationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Voucher100ViewModel_Factory implements Factory<Voucher100ViewModel> {
  /**
   * Each field keeps a provider rather than a value, so a dependency is looked up once per created
   * view model instead of once per factory.
   */
  private final Provider<UIOrchestrator> uiOrchestratorProvider;

  private final Provider<EntitlementSkuRepository> entitlementSkuRepositoryProvider;

  private final Provider<CompositeConfigInterface> configurationProvider;

  private final Provider<ISandbox> sandboxProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Stores the six providers without calling any of them, so building the factory never triggers
   * creation of a dependency.
   */
  public Voucher100ViewModel_Factory(Provider<UIOrchestrator> uiOrchestratorProvider,
      Provider<EntitlementSkuRepository> entitlementSkuRepositoryProvider,
      Provider<CompositeConfigInterface> configurationProvider, Provider<ISandbox> sandboxProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.uiOrchestratorProvider = uiOrchestratorProvider;
    this.entitlementSkuRepositoryProvider = entitlementSkuRepositoryProvider;
    this.configurationProvider = configurationProvider;
    this.sandboxProvider = sandboxProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public Voucher100ViewModel get() {
    // Fetches each dependency in the order the Voucher100ViewModel constructor expects, and builds
    // a new view model on every call.
    return newInstance(uiOrchestratorProvider.get(), entitlementSkuRepositoryProvider.get(), configurationProvider.get(), sandboxProvider.get(), navigationManagerProvider.get(), userRepositoryProvider.get());
  }

  public static Voucher100ViewModel_Factory create(
      Provider<UIOrchestrator> uiOrchestratorProvider,
      Provider<EntitlementSkuRepository> entitlementSkuRepositoryProvider,
      Provider<CompositeConfigInterface> configurationProvider,
      Provider<ISandbox> sandboxProvider, Provider<NavigationManager> navigationManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new Voucher100ViewModel_Factory(uiOrchestratorProvider, entitlementSkuRepositoryProvider, configurationProvider, sandboxProvider, navigationManagerProvider, userRepositoryProvider);
  }

  /**
   * Builds the view model straight from supplied dependencies, with no providers involved and no
   * null checks on the arguments.
   */
  public static Voucher100ViewModel newInstance(UIOrchestrator uiOrchestrator,
      EntitlementSkuRepository entitlementSkuRepository, CompositeConfigInterface configuration,
      ISandbox sandbox, NavigationManager navigationManager, UserRepository userRepository) {
    return new Voucher100ViewModel(uiOrchestrator, entitlementSkuRepository, configuration, sandbox, navigationManager, userRepository);
  }
}
