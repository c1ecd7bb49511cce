/*
 * Creates the dashboard navigation coordinator by combining a dashboard visibility controller, the
 * entitlement SKU manager, the navigation repository and the feature repository. The module and
 * four providers are captured at construction. get() draws one value from each provider in that
 * order and routes them through the static providesDashboardNavigationCoordinator, which delegates
 * to the module and refuses null. The factory keeps no result, so each get() goes through the
 * module again.
 */
package com.intuit.turbotaxuniversal.dagger.taxreturn;

import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface;
import com.intuit.turbotaxuniversal.feature.FeatureRepositoryInterface;
import com.intuit.turbotaxuniversal.navigation.DashboardNavigationCoordinatorInterface;
import com.intuit.turbotaxuniversal.tax.controller.DashboardVisibilityControllerInterface;
import com.intuit.turbotaxuniversal.tax.viewmodel.NavigationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaxReturnModuleActivityComponent_ProvidesDashboardNavigationCoordinatorFactory implements Factory<DashboardNavigationCoordinatorInterface> {
  /**
   * Module whose providesDashboardNavigationCoordinator method does the real construction; this
   * class only gathers its arguments.
   */
  private final TaxReturnModuleActivityComponent module;

  /**
   * Provider fields are private and final, so the dependency sources are fixed once the factory
   * exists and cannot be swapped later.
   */
  private final Provider<DashboardVisibilityControllerInterface> dashboardVisibilityControllerProvider;

  private final Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider;

  private final Provider<NavigationRepository> navigationRepositoryProvider;

  private final Provider<FeatureRepositoryInterface> featureRepositoryProvider;

  public TaxReturnModuleActivityComponent_ProvidesDashboardNavigationCoordinatorFactory(
      TaxReturnModuleActivityComponent module,
      Provider<DashboardVisibilityControllerInterface> dashboardVisibilityControllerProvider,
      Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<FeatureRepositoryInterface> featureRepositoryProvider) {
    this.module = module;
    this.dashboardVisibilityControllerProvider = dashboardVisibilityControllerProvider;
    this.entitlementSkuManagerProvider = entitlementSkuManagerProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.featureRepositoryProvider = featureRepositoryProvider;
  }

  @Override
  public DashboardNavigationCoordinatorInterface get() {
    // Arguments are resolved left to right, visibility controller first and feature repository
    // last; a failure in one provider stops the rest and leaves the module uncalled.
    return providesDashboardNavigationCoordinator(module, dashboardVisibilityControllerProvider.get(), entitlementSkuManagerProvider.get(), navigationRepositoryProvider.get(), featureRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor; no argument is checked, so a null module or provider surfaces
   * only on the first get().
   */
  public static TaxReturnModuleActivityComponent_ProvidesDashboardNavigationCoordinatorFactory create(
      TaxReturnModuleActivityComponent module,
      javax.inject.Provider<DashboardVisibilityControllerInterface> dashboardVisibilityControllerProvider,
      javax.inject.Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider,
      javax.inject.Provider<NavigationRepository> navigationRepositoryProvider,
      javax.inject.Provider<FeatureRepositoryInterface> featureRepositoryProvider) {
    return new TaxReturnModuleActivityComponent_ProvidesDashboardNavigationCoordinatorFactory(module, dashboardVisibilityControllerProvider, entitlementSkuManagerProvider, navigationRepositoryProvider, featureRepositoryProvider);
  }

  /**
   * Proxies {@link TaxReturnModuleActivityComponent#providesDashboardNavigationCoordinator(DashboardVisibilityControllerInterface, EntitlementSkuManagerInterface, NavigationRepository, FeatureRepositoryInterface)}.
   */
  public static DashboardNavigationCoordinatorInterface providesDashboardNavigationCoordinator(
      TaxReturnModuleActivityComponent instance,
      DashboardVisibilityControllerInterface visibilityControllerInterface,
      EntitlementSkuManagerInterface entitlementSkuManagerInterface,
      NavigationRepository navigationRepository,
      FeatureRepositoryInterface featureRepositoryInterface) {
    // Forwards the four values in the same order the module method declares them; a null
    // coordinator from the module is turned into a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesDashboardNavigationCoordinator(visibilityControllerInterface, entitlementSkuManagerInterface, navigationRepository, featureRepositoryInterface));
  }
}
