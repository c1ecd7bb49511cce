/*
 * Constructs a DowngradeToFreeRepository from five dependencies, each kept behind its own
 * provider. get() resolves all five on every call, in the order the repository constructor
 * declares them, and passes them to the static newInstance, which calls that constructor. The
 * result is a new repository per get() unless an enclosing scope caches it. create() and the
 * constructor only store the providers, so building this factory while a component is being
 * assembled triggers no dependency resolution.
 */
package com.intuit.turbotaxuniversal.downgrade;

import com.intuit.turbotax.mobile.tto.ui.repository.WebWidgetRepositoryInterface;
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface;
import com.intuit.turbotaxuniversal.feature.FeatureDependencies;
import com.intuit.turbotaxuniversal.model.repository.interfaces.DashboardStateRepositoryInterface;
import com.intuit.turbotaxuniversal.model.repository.interfaces.EligibleProductFamiliesStateRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DowngradeToFreeRepository_Factory implements Factory<DowngradeToFreeRepository> {
  // The five fields are providers rather than values, so each get() receives whatever instance the
  // binding yields at that moment, whether shared by a scope or freshly made.
  private final Provider<FeatureDependencies> featureDependenciesProvider;

  private final Provider<EntitlementSkuManagerInterface> entitlementInterfaceProvider;

  private final Provider<DashboardStateRepositoryInterface> dashboardStateRepositoryProvider;

  private final Provider<EligibleProductFamiliesStateRepositoryInterface> eligibleProductFamiliesRepositoryProvider;

  private final Provider<WebWidgetRepositoryInterface> webWidgetRepositoryProvider;

  // Stores the providers exactly as given, with no null checks. A null provider only fails later,
  // when get() calls it.
  public DowngradeToFreeRepository_Factory(
      Provider<FeatureDependencies> featureDependenciesProvider,
      Provider<EntitlementSkuManagerInterface> entitlementInterfaceProvider,
      Provider<DashboardStateRepositoryInterface> dashboardStateRepositoryProvider,
      Provider<EligibleProductFamiliesStateRepositoryInterface> eligibleProductFamiliesRepositoryProvider,
      Provider<WebWidgetRepositoryInterface> webWidgetRepositoryProvider) {
    this.featureDependenciesProvider = featureDependenciesProvider;
    this.entitlementInterfaceProvider = entitlementInterfaceProvider;
    this.dashboardStateRepositoryProvider = dashboardStateRepositoryProvider;
    this.eligibleProductFamiliesRepositoryProvider = eligibleProductFamiliesRepositoryProvider;
    this.webWidgetRepositoryProvider = webWidgetRepositoryProvider;
  }

  @Override
  public DowngradeToFreeRepository get() {
    // Java evaluates these arguments left to right, so the providers are called in the order
    // written. For example, if the dashboard state provider throws, the eligible product families
    // and web widget providers are never called and no repository is built.
    return newInstance(featureDependenciesProvider.get(), entitlementInterfaceProvider.get(), dashboardStateRepositoryProvider.get(), eligibleProductFamiliesRepositoryProvider.get(), webWidgetRepositoryProvider.get());
  }

  public static DowngradeToFreeRepository_Factory create(
      Provider<FeatureDependencies> featureDependenciesProvider,
      Provider<EntitlementSkuManagerInterface> entitlementInterfaceProvider,
      Provider<DashboardStateRepositoryInterface> dashboardStateRepositoryProvider,
      Provider<EligibleProductFamiliesStateRepositoryInterface> eligibleProductFamiliesRepositoryProvider,
      Provider<WebWidgetRepositoryInterface> webWidgetRepositoryProvider) {
    return new DowngradeToFreeRepository_Factory(featureDependenciesProvider, entitlementInterfaceProvider, dashboardStateRepositoryProvider, eligibleProductFamiliesRepositoryProvider, webWidgetRepositoryProvider);
  }

  // Lets a caller pass already resolved dependencies directly, bypassing the providers. The
  // argument order must match the repository constructor.
  public static DowngradeToFreeRepository newInstance(FeatureDependencies featureDependencies,
      EntitlementSkuManagerInterface entitlementInterface,
      DashboardStateRepositoryInterface dashboardStateRepository,
      EligibleProductFamiliesStateRepositoryInterface eligibleProductFamiliesRepository,
      WebWidgetRepositoryInterface webWidgetRepository) {
    return new DowngradeToFreeRepository(featureDependencies, entitlementInterface, dashboardStateRepository, eligibleProductFamiliesRepository, webWidgetRepository);
  }
}
