/*
 * Supplies the toolbar menu configuration, typed as ToolbarMenuConfigurationInterface, by
 * delegating to the TaxReturnModuleActivityComponent module. The constructor or create() stores
 * the module together with five providers: feature flags, entitlement SKU manager, dashboard state
 * repository, feature repository and logging delegate. Each get() resolves all five and passes
 * them in that order to the static providesToolbarConfiguration. That method calls the module and
 * refuses a null result. Nothing is cached, so each get() builds through the module again.
 */
package com.intuit.turbotaxuniversal.dagger.taxreturn;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.toolbar.ToolbarMenuConfigurationInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface;
import com.intuit.turbotaxuniversal.feature.FeatureRepositoryInterface;
import com.intuit.turbotaxuniversal.model.repository.interfaces.DashboardStateRepositoryInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaxReturnModuleActivityComponent_ProvidesToolbarConfigurationFactory implements dagger.internal.Factory<ToolbarMenuConfigurationInterface> {
  /**
   * The module object whose providesToolbarConfiguration does the real construction. It is held
   * directly, not through a Provider, because one module instance serves every get() call.
   */
  private final TaxReturnModuleActivityComponent module;

  private final Provider<FeatureFlagConfigInterface> featureFlagConfigInterfaceProvider;

  private final Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider;

  private final Provider<DashboardStateRepositoryInterface> dashboardStateRepositoryProvider;

  private final Provider<FeatureRepositoryInterface> featureRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public TaxReturnModuleActivityComponent_ProvidesToolbarConfigurationFactory(
      TaxReturnModuleActivityComponent module,
      Provider<FeatureFlagConfigInterface> featureFlagConfigInterfaceProvider,
      Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider,
      Provider<DashboardStateRepositoryInterface> dashboardStateRepositoryProvider,
      Provider<FeatureRepositoryInterface> featureRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.module = module;
    this.featureFlagConfigInterfaceProvider = featureFlagConfigInterfaceProvider;
    this.entitlementSkuManagerProvider = entitlementSkuManagerProvider;
    this.dashboardStateRepositoryProvider = dashboardStateRepositoryProvider;
    this.featureRepositoryProvider = featureRepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public ToolbarMenuConfigurationInterface get() {
    // The providers are resolved left to right at call time. A change in the parameter order of
    // the module method must be matched here and in providesToolbarConfiguration, because the two
    // feature-related types would otherwise be passed to the wrong slots only if their types
    // coincide.
    return providesToolbarConfiguration(module, featureFlagConfigInterfaceProvider.get(), entitlementSkuManagerProvider.get(), dashboardStateRepositoryProvider.get(), featureRepositoryProvider.get(), loggingDelegateProvider.get());
  }

  public static TaxReturnModuleActivityComponent_ProvidesToolbarConfigurationFactory create(
      TaxReturnModuleActivityComponent module,
      Provider<FeatureFlagConfigInterface> featureFlagConfigInterfaceProvider,
      Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider,
      Provider<DashboardStateRepositoryInterface> dashboardStateRepositoryProvider,
      Provider<FeatureRepositoryInterface> featureRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new TaxReturnModuleActivityComponent_ProvidesToolbarConfigurationFactory(module, featureFlagConfigInterfaceProvider, entitlementSkuManagerProvider, dashboardStateRepositoryProvider, featureRepositoryProvider, loggingDelegateProvider);
  }

  /** Proxies {@link TaxReturnModuleActivityComponent#providesToolbarConfiguration}. */
  public static ToolbarMenuConfigurationInterface providesToolbarConfiguration(
      TaxReturnModuleActivityComponent instance, FeatureFlagConfigInterface ffci,
      EntitlementSkuManagerInterface esmi, DashboardStateRepositoryInterface dsri,
      FeatureRepositoryInterface fri, ILoggingDelegate loggingDelegate) {
    // The five arguments are forwarded unchanged. checkNotNullFromProvides throws a
    // NullPointerException if the module returns null instead of a configuration.
    return Preconditions.checkNotNullFromProvides(instance.providesToolbarConfiguration(ffci, esmi, dsri, fri, loggingDelegate));
  }
}
