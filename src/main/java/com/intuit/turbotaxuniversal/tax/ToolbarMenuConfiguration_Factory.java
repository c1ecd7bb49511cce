/*
 * Builds ToolbarMenuConfiguration for Dagger from six providers, covering feature flags,
 * entitlement SKUs, dashboard state, features, logging and a coroutine scope. The constructor only
 * stores the providers. get resolves each one on every call and passes the values to newInstance,
 * which calls the constructor in the same fixed order. create is the static entry point that wraps
 * the providers.
 */
package com.intuit.turbotaxuniversal.tax;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface;
import com.intuit.turbotaxuniversal.feature.FeatureRepositoryInterface;
import com.intuit.turbotaxuniversal.model.repository.interfaces.DashboardStateRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ToolbarMenuConfiguration_Factory implements Factory<ToolbarMenuConfiguration> {
  private final Provider<FeatureFlagConfigInterface> featureFlagConfigInterfaceProvider;

  private final Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider;

  private final Provider<DashboardStateRepositoryInterface> dashboardStateRepositoryProvider;

  private final Provider<FeatureRepositoryInterface> featureRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  // Supplies the coroutine scope given to the constructor last; it is resolved anew on each get,
  // like the other providers.
  private final Provider<CoroutineScope> scopeProvider;

  // Nothing is resolved here, so dependencies are fetched only when get is called and never at
  // construction time.
  public ToolbarMenuConfiguration_Factory(
      Provider<FeatureFlagConfigInterface> featureFlagConfigInterfaceProvider,
      Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider,
      Provider<DashboardStateRepositoryInterface> dashboardStateRepositoryProvider,
      Provider<FeatureRepositoryInterface> featureRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.featureFlagConfigInterfaceProvider = featureFlagConfigInterfaceProvider;
    this.entitlementSkuManagerProvider = entitlementSkuManagerProvider;
    this.dashboardStateRepositoryProvider = dashboardStateRepositoryProvider;
    this.featureRepositoryProvider = featureRepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public ToolbarMenuConfiguration get() {
    // The argument order must match the constructor: feature flags, entitlements, dashboard
    // repository, feature repository, logger, then scope. Two of the repository types are distinct
    // interfaces, so mixing them up would fail to compile rather than silently swap values.
    return newInstance(featureFlagConfigInterfaceProvider.get(), entitlementSkuManagerProvider.get(), dashboardStateRepositoryProvider.get(), featureRepositoryProvider.get(), loggingDelegateProvider.get(), scopeProvider.get());
  }

  public static ToolbarMenuConfiguration_Factory create(
      Provider<FeatureFlagConfigInterface> featureFlagConfigInterfaceProvider,
      Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider,
      Provider<DashboardStateRepositoryInterface> dashboardStateRepositoryProvider,
      Provider<FeatureRepositoryInterface> featureRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new ToolbarMenuConfiguration_Factory(featureFlagConfigInterfaceProvider, entitlementSkuManagerProvider, dashboardStateRepositoryProvider, featureRepositoryProvider, loggingDelegateProvider, scopeProvider);
  }

  // The parameter named entitlementSkuProvider receives the value taken from
  // entitlementSkuManagerProvider in get, not a provider.
  public static ToolbarMenuConfiguration newInstance(
      FeatureFlagConfigInterface featureFlagConfigInterface, EntitlementSkuManagerInterface entitlementSkuProvider,
      DashboardStateRepositoryInterface dashboardStateRepositoryInterface,
      FeatureRepositoryInterface featureRepositoryInterface, ILoggingDelegate loggingDelegate,
      CoroutineScope scope) {
    return new ToolbarMenuConfiguration(featureFlagConfigInterface, entitlementSkuProvider, dashboardStateRepositoryInterface, featureRepositoryInterface, loggingDelegate, scope);
  }
}
