/*
 * Builds PlayerViewModel for Dagger. The factory holds providers for the orchestrator, the debug
 * option repository and the dashboard navigation coordinator. get() resolves all three in that
 * order and passes them to newInstance, which calls the constructor. create() is the wiring entry
 * point used by the graph. newInstance serves callers that already hold the dependencies.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel;

import com.intuit.turbotax.mobile.tto.core.interfaces.TtoOrchestratorInterface;
import com.intuit.turbotax.platform.common.debug.DebugOptionRepository;
import com.intuit.turbotaxuniversal.navigation.DashboardNavigationCoordinatorInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  private final Provider<TtoOrchestratorInterface> orchestratorProvider;

  private final Provider<DebugOptionRepository> debugOptionRepositoryProvider;

  /**
   * The coordinator is typed by its interface, so any binding for that interface in the graph is
   * what the view model receives.
   */
  private final Provider<DashboardNavigationCoordinatorInterface> dashboardNavigationCoordinatorProvider;

  public PlayerViewModel_Factory(Provider<TtoOrchestratorInterface> orchestratorProvider,
      Provider<DebugOptionRepository> debugOptionRepositoryProvider,
      Provider<DashboardNavigationCoordinatorInterface> dashboardNavigationCoordinatorProvider) {
    this.orchestratorProvider = orchestratorProvider;
    this.debugOptionRepositoryProvider = debugOptionRepositoryProvider;
    this.dashboardNavigationCoordinatorProvider = dashboardNavigationCoordinatorProvider;
  }

  @Override
  public PlayerViewModel get() {
    // Each call builds a fresh PlayerViewModel. The arguments are evaluated left to right, so an
    // exception from the orchestrator provider means the other two are never asked.
    return newInstance(orchestratorProvider.get(), debugOptionRepositoryProvider.get(), dashboardNavigationCoordinatorProvider.get());
  }

  public static PlayerViewModel_Factory create(
      Provider<TtoOrchestratorInterface> orchestratorProvider,
      Provider<DebugOptionRepository> debugOptionRepositoryProvider,
      Provider<DashboardNavigationCoordinatorInterface> dashboardNavigationCoordinatorProvider) {
    return new PlayerViewModel_Factory(orchestratorProvider, debugOptionRepositoryProvider, dashboardNavigationCoordinatorProvider);
  }

  /**
   * Parameter order mirrors the PlayerViewModel constructor. get() relies on the same order when
   * it forwards the resolved values.
   */
  public static PlayerViewModel newInstance(TtoOrchestratorInterface orchestrator,
      DebugOptionRepository debugOptionRepository,
      DashboardNavigationCoordinatorInterface dashboardNavigationCoordinator) {
    return new PlayerViewModel(orchestrator, debugOptionRepository, dashboardNavigationCoordinator);
  }
}
