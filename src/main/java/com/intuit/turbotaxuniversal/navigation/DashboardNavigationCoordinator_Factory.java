/*
 * Lets Dagger build a DashboardNavigationCoordinator from five dependencies: a dashboard
 * visibility controller, an entitlement SKU manager, a navigation repository, a feature repository
 * and a CoroutineScope. The constructor and create() only store the providers; nothing is resolved
 * until get(). get() pulls one value from each provider and hands them to newInstance().
 * newInstance() fixes the argument order the coordinator's constructor expects. Adding or
 * reordering a dependency therefore means changing the fields, both parameter lists and both call
 * sites together.
 */
package com.intuit.turbotaxuniversal.navigation;

import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface;
import com.intuit.turbotaxuniversal.feature.FeatureRepositoryInterface;
import com.intuit.turbotaxuniversal.tax.controller.DashboardVisibilityControllerInterface;
import com.intuit.turbotaxuniversal.tax.viewmodel.NavigationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DashboardNavigationCoordinator_Factory implements Factory<DashboardNavigationCoordinator> {
  private final Provider<DashboardVisibilityControllerInterface> dashboardVisibilityControllerProvider;

  private final Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider;

  private final Provider<NavigationRepository> navigationRepositoryProvider;

  private final Provider<FeatureRepositoryInterface> featureRepositoryProvider;

  /**
   * The coroutine scope comes from its binding and is not created here, so its lifetime is set by
   * whatever provides it.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public DashboardNavigationCoordinator_Factory(
      Provider<DashboardVisibilityControllerInterface> dashboardVisibilityControllerProvider,
      Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<FeatureRepositoryInterface> featureRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.dashboardVisibilityControllerProvider = dashboardVisibilityControllerProvider;
    this.entitlementSkuManagerProvider = entitlementSkuManagerProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.featureRepositoryProvider = featureRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public DashboardNavigationCoordinator get() {
    // Providers are queried in declaration order, each one once per call. If one throws,
    // construction stops before the coordinator is built.
    return newInstance(dashboardVisibilityControllerProvider.get(), entitlementSkuManagerProvider.get(), navigationRepositoryProvider.get(), featureRepositoryProvider.get(), coroutineScopeProvider.get());
  }

  public static DashboardNavigationCoordinator_Factory create(
      Provider<DashboardVisibilityControllerInterface> dashboardVisibilityControllerProvider,
      Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<FeatureRepositoryInterface> featureRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new DashboardNavigationCoordinator_Factory(dashboardVisibilityControllerProvider, entitlementSkuManagerProvider, navigationRepositoryProvider, featureRepositoryProvider, coroutineScopeProvider);
  }

  /**
   * Takes values that are already resolved, so callers such as tests can build the coordinator
   * without Provider wrappers.
   */
  public static DashboardNavigationCoordinator newInstance(
      DashboardVisibilityControllerInterface dashboardVisibilityController,
      EntitlementSkuManagerInterface entitlementSkuManager,
      NavigationRepository navigationRepository, FeatureRepositoryInterface featureRepository,
      CoroutineScope coroutineScope) {
    return new DashboardNavigationCoordinator(dashboardVisibilityController, entitlementSkuManager, navigationRepository, featureRepository, coroutineScope);
  }
}
