/*
 * Builds NativeDashboardBridge instances for Dagger from twelve Provider dependencies. The
 * constructor and create only store the providers, and nothing is resolved until get() runs. get()
 * calls each provider once and passes the results to newInstance, which calls the
 * NativeDashboardBridge constructor. newInstance can also be called directly with ready-made
 * objects, skipping the providers. The parameter order is the same in the constructor, create, get
 * and newInstance, and it must stay matched to the NativeDashboardBridge constructor.
 */
package com.intuit.turbotaxuniversal.dashboard;

import android.content.Context;

import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellIncomeRepositoryInterface;
import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellRefundRepositoryInterface;
import com.intuit.turbotax.mobile.tto.player.PlayerCoordinatorInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager;
import com.intuit.turbotaxuniversal.racemode.repository.RaceModeRepositoryInterface;
import com.intuit.turbotaxuniversal.refundMonitor.RefundMonitorController;
import com.intuit.turbotaxuniversal.tax.controller.DashboardVisibilityControllerInterface;
import com.intuit.turbotaxuniversal.tax.model.TtoRequestFactory;
import com.intuit.turbotaxuniversal.tax.viewmodel.NavigationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suppresses unchecked and raw-type warnings for the whole class; the code shown uses only fully
 * typed Provider parameters, so the annotation changes no behaviour.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NativeDashboardBridge_Factory implements Factory<NativeDashboardBridge> {
  // Providers are held rather than their values, so the objects behind them are fetched when get()
  // runs, not when this factory is built; the other eleven fields follow the same pattern in
  // constructor argument order.
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<FeatureFlagConfigInterface> featureFlagConfigInterfaceProvider;

  private final Provider<RefundMonitorController> refundMonitorControllerProvider;

  private final Provider<DashboardVisibilityControllerInterface> dashboardVisibilityControllerProvider;

  private final Provider<NavigationRepository> navigationRepositoryProvider;

  private final Provider<PlayerCoordinatorInterface> playerCoordinatorProvider;

  private final Provider<TtoRequestFactory> ttoRequestFactoryProvider;

  private final Provider<ShellIncomeRepositoryInterface> shellIncomeRepositoryProvider;

  private final Provider<ShellRefundRepositoryInterface> shellRefundRepositoryProvider;

  private final Provider<RaceModeRepositoryInterface> raceModeRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  // Supplies the Android Context passed last to the bridge, and it is the last provider queried in
  // get().
  private final Provider<Context> contextProvider;

  // Stores each provider as given, without calling it or checking for null; a null provider only
  // shows up as a NullPointerException when get() dereferences it.
  public NativeDashboardBridge_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigInterfaceProvider,
      Provider<RefundMonitorController> refundMonitorControllerProvider,
      Provider<DashboardVisibilityControllerInterface> dashboardVisibilityControllerProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<PlayerCoordinatorInterface> playerCoordinatorProvider,
      Provider<TtoRequestFactory> ttoRequestFactoryProvider,
      Provider<ShellIncomeRepositoryInterface> shellIncomeRepositoryProvider,
      Provider<ShellRefundRepositoryInterface> shellRefundRepositoryProvider,
      Provider<RaceModeRepositoryInterface> raceModeRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Context> contextProvider) {
    this.scopeProvider = scopeProvider;
    this.featureFlagConfigInterfaceProvider = featureFlagConfigInterfaceProvider;
    this.refundMonitorControllerProvider = refundMonitorControllerProvider;
    this.dashboardVisibilityControllerProvider = dashboardVisibilityControllerProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.playerCoordinatorProvider = playerCoordinatorProvider;
    this.ttoRequestFactoryProvider = ttoRequestFactoryProvider;
    this.shellIncomeRepositoryProvider = shellIncomeRepositoryProvider;
    this.shellRefundRepositoryProvider = shellRefundRepositoryProvider;
    this.raceModeRepositoryProvider = raceModeRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NativeDashboardBridge get() {
    // Calls the twelve providers left to right, scope first and context last, then hands the
    // values to newInstance; if any provider throws, the later ones are not called and no bridge
    // is created. Nothing is cached here, so two get() calls query every provider twice and build
    // two separate bridges; whether the injected objects are shared depends on how each provider
    // is scoped.
    return newInstance(scopeProvider.get(), featureFlagConfigInterfaceProvider.get(), refundMonitorControllerProvider.get(), dashboardVisibilityControllerProvider.get(), navigationRepositoryProvider.get(), playerCoordinatorProvider.get(), ttoRequestFactoryProvider.get(), shellIncomeRepositoryProvider.get(), shellRefundRepositoryProvider.get(), raceModeRepositoryProvider.get(), sessionManagerProvider.get(), contextProvider.get());
  }

  // Static equivalent of the constructor that returns a new factory holding the same twelve
  // providers, with no extra checks.
  public static NativeDashboardBridge_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<FeatureFlagConfigInterface> featureFlagConfigInterfaceProvider,
      Provider<RefundMonitorController> refundMonitorControllerProvider,
      Provider<DashboardVisibilityControllerInterface> dashboardVisibilityControllerProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<PlayerCoordinatorInterface> playerCoordinatorProvider,
      Provider<TtoRequestFactory> ttoRequestFactoryProvider,
      Provider<ShellIncomeRepositoryInterface> shellIncomeRepositoryProvider,
      Provider<ShellRefundRepositoryInterface> shellRefundRepositoryProvider,
      Provider<RaceModeRepositoryInterface> raceModeRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Context> contextProvider) {
    return new NativeDashboardBridge_Factory(scopeProvider, featureFlagConfigInterfaceProvider, refundMonitorControllerProvider, dashboardVisibilityControllerProvider, navigationRepositoryProvider, playerCoordinatorProvider, ttoRequestFactoryProvider, shellIncomeRepositoryProvider, shellRefundRepositoryProvider, raceModeRepositoryProvider, sessionManagerProvider, contextProvider);
  }

  // Builds a bridge directly from dependencies that are already resolved, so a caller holding
  // ready objects can skip the providers; get() also goes through here, so both paths create the
  // bridge the same way.
  public static NativeDashboardBridge newInstance(CoroutineScope scope,
      FeatureFlagConfigInterface featureFlagConfigInterface,
      RefundMonitorController refundMonitorController,
      DashboardVisibilityControllerInterface dashboardVisibilityController,
      NavigationRepository navigationRepository, PlayerCoordinatorInterface playerCoordinator,
      TtoRequestFactory ttoRequestFactory,
      ShellIncomeRepositoryInterface shellIncomeRepository,
      ShellRefundRepositoryInterface shellRefundRepository,
      RaceModeRepositoryInterface raceModeRepository, SessionManager sessionManager,
      Context context) {
    return new NativeDashboardBridge(scope, featureFlagConfigInterface, refundMonitorController, dashboardVisibilityController, navigationRepository, playerCoordinator, ttoRequestFactory, shellIncomeRepository, shellRefundRepository, raceModeRepository, sessionManager, context);
  }
}
