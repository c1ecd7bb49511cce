/*
 * Builds TaxHomeViewModel objects from six dependency providers kept in final fields. The
 * constructor, or the static create, only stores the providers. Each get() resolves all six and
 * passes the results to newInstance, which calls the TaxHomeViewModel constructor. newInstance is
 * static and can be called directly when the dependencies are already resolved. No instance is
 * cached, so two get() calls return two separate view models even if the providers return shared
 * dependencies.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.turbotax.mobile.tto.core.interfaces.TtoOrchestratorInterface;
import com.intuit.turbotax.mobile.tto.ui.repository.DialogEventRepository;
import com.intuit.turbotax.platform.common.debug.DebugOptionRepository;
import com.intuit.turbotaxuniversal.navigation.DashboardNavigationCoordinatorInterface;
import com.intuit.turbotaxuniversal.tax.webview.PopupWebViewControllerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxHomeViewModel_Factory implements Factory<TaxHomeViewModel> {
  private final Provider<TtoOrchestratorInterface> orchestratorProvider;

  private final Provider<DebugOptionRepository> debugOptionRepositoryProvider;

  private final Provider<PopupWebViewControllerInterface> popupWebViewControllerProvider;

  private final Provider<DialogEventRepository> dialogEventRepositoryProvider;

  private final Provider<DashboardNavigationCoordinatorInterface> dashboardNavigationCoordinatorProvider;

  /**
   * As with the other providers, a null here is not rejected when stored; it surfaces as a
   * NullPointerException on the first get().
   */
  private final Provider<ISandbox> sandboxProvider;

  public TaxHomeViewModel_Factory(Provider<TtoOrchestratorInterface> orchestratorProvider,
      Provider<DebugOptionRepository> debugOptionRepositoryProvider,
      Provider<PopupWebViewControllerInterface> popupWebViewControllerProvider,
      Provider<DialogEventRepository> dialogEventRepositoryProvider,
      Provider<DashboardNavigationCoordinatorInterface> dashboardNavigationCoordinatorProvider,
      Provider<ISandbox> sandboxProvider) {
    this.orchestratorProvider = orchestratorProvider;
    this.debugOptionRepositoryProvider = debugOptionRepositoryProvider;
    this.popupWebViewControllerProvider = popupWebViewControllerProvider;
    this.dialogEventRepositoryProvider = dialogEventRepositoryProvider;
    this.dashboardNavigationCoordinatorProvider = dashboardNavigationCoordinatorProvider;
    this.sandboxProvider = sandboxProvider;
  }

  /**
   * Arguments are evaluated left to right, so the orchestrator provider is resolved first and the
   * sandbox provider last. If an earlier provider throws, the later ones are never asked and no
   * view model is built.
   */
  @Override
  public TaxHomeViewModel get() {
    return newInstance(orchestratorProvider.get(), debugOptionRepositoryProvider.get(), popupWebViewControllerProvider.get(), dialogEventRepositoryProvider.get(), dashboardNavigationCoordinatorProvider.get(), sandboxProvider.get());
  }

  /**
   * Same as the constructor; it exists so callers can build the factory through a static method.
   * Each call returns a new factory object.
   */
  public static TaxHomeViewModel_Factory create(
      Provider<TtoOrchestratorInterface> orchestratorProvider,
      Provider<DebugOptionRepository> debugOptionRepositoryProvider,
      Provider<PopupWebViewControllerInterface> popupWebViewControllerProvider,
      Provider<DialogEventRepository> dialogEventRepositoryProvider,
      Provider<DashboardNavigationCoordinatorInterface> dashboardNavigationCoordinatorProvider,
      Provider<ISandbox> sandboxProvider) {
    return new TaxHomeViewModel_Factory(orchestratorProvider, debugOptionRepositoryProvider, popupWebViewControllerProvider, dialogEventRepositoryProvider, dashboardNavigationCoordinatorProvider, sandboxProvider);
  }

  /**
   * Parameter order must match the TaxHomeViewModel constructor. A new dependency has to be added
   * to the fields, constructor, create, get and here, at the same position each time.
   */
  public static TaxHomeViewModel newInstance(TtoOrchestratorInterface orchestrator,
      DebugOptionRepository debugOptionRepository,
      PopupWebViewControllerInterface popupWebViewController,
      DialogEventRepository dialogEventRepository,
      DashboardNavigationCoordinatorInterface dashboardNavigationCoordinator, ISandbox sandbox) {
    return new TaxHomeViewModel(orchestrator, debugOptionRepository, popupWebViewController, dialogEventRepository, dashboardNavigationCoordinator, sandbox);
  }
}
