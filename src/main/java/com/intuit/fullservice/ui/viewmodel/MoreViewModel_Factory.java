/*
 * Builds MoreViewModel instances for Dagger. The constructor or create stores six providers. Each
 * get call pulls one value from every provider and passes them to newInstance, which calls the
 * view model constructor. newInstance can also be called directly with ready-made dependencies,
 * skipping the providers. The factory keeps no state beyond the six provider fields, so one
 * factory can serve any number of get calls.
 */
package com.intuit.fullservice.ui.viewmodel;

import com.intuit.fullservice.config.CompositeConfigInterface;
import com.intuit.fullservice.data.repository.EntitlementSkuRepository;
import com.intuit.fullservice.data.repository.UserRepository;
import com.intuit.fullservice.domain.orchestrator.UIOrchestrator;
import com.intuit.fullservice.navigation.ActionManager;
import com.intuit.fullservice.navigation.NavigationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  private final Provider<CompositeConfigInterface> fsConfigProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UIOrchestrator> uiOrchestratorProvider;

  private final Provider<NavigationManager> navManagerProvider;

  private final Provider<ActionManager> actionManagerProvider;

  private final Provider<EntitlementSkuRepository> entitlementSkuRepositoryProvider;

  public MoreViewModel_Factory(Provider<CompositeConfigInterface> fsConfigProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UIOrchestrator> uiOrchestratorProvider,
      Provider<NavigationManager> navManagerProvider,
      Provider<ActionManager> actionManagerProvider,
      Provider<EntitlementSkuRepository> entitlementSkuRepositoryProvider) {
    // Only stores the providers and calls none of them, so no dependency is built until get runs.
    this.fsConfigProvider = fsConfigProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.uiOrchestratorProvider = uiOrchestratorProvider;
    this.navManagerProvider = navManagerProvider;
    this.actionManagerProvider = actionManagerProvider;
    this.entitlementSkuRepositoryProvider = entitlementSkuRepositoryProvider;
  }

  /**
   * Each call returns a new MoreViewModel. Arguments are evaluated left to right, so the providers
   * are asked in the order config, user repository, orchestrator, navigation, action, entitlement.
   * That order must match the view model constructor's parameters.
   */
  @Override
  public MoreViewModel get() {
    return newInstance(fsConfigProvider.get(), userRepositoryProvider.get(), uiOrchestratorProvider.get(), navManagerProvider.get(), actionManagerProvider.get(), entitlementSkuRepositoryProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, giving callers a factory built from
   * the six providers.
   */
  public static MoreViewModel_Factory create(
      Provider<CompositeConfigInterface> fsConfigProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UIOrchestrator> uiOrchestratorProvider,
      Provider<NavigationManager> navManagerProvider,
      Provider<ActionManager> actionManagerProvider,
      Provider<EntitlementSkuRepository> entitlementSkuRepositoryProvider) {
    return new MoreViewModel_Factory(fsConfigProvider, userRepositoryProvider, uiOrchestratorProvider, navManagerProvider, actionManagerProvider, entitlementSkuRepositoryProvider);
  }

  public static MoreViewModel newInstance(CompositeConfigInterface fsConfig,
      UserRepository userRepository, UIOrchestrator uiOrchestrator,
      NavigationManager navManager, ActionManager actionManager,
      EntitlementSkuRepository entitlementSkuRepository) {
    return new MoreViewModel(fsConfig, userRepository, uiOrchestrator, navManager, actionManager, entitlementSkuRepository);
  }
}
