/*
 * Assembles NativeDashboardVisibilityController objects from five dependencies: feature flag
 * configuration, TtoConfigInterface, the topic state and dashboard state repositories, and an
 * EntitlementSkuManagerInterface. Each dependency is kept behind its own provider and resolved
 * only when get runs. get passes all five values to newInstance, which forwards them unchanged to
 * the controller's constructor. The argument order matches across the factory constructor, create,
 * newInstance and the controller constructor, so adding or reordering a dependency means changing
 * all of them together.
 */
package com.intuit.turbotaxuniversal.tax.controller;

import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.TtoConfigInterface;
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface;
import com.intuit.turbotaxuniversal.model.repository.interfaces.DashboardStateRepositoryInterface;
import com.intuit.turbotaxuniversal.model.repository.interfaces.TopicStateRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NativeDashboardVisibilityController_Factory implements Factory<NativeDashboardVisibilityController> {
  private final Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider;

  private final Provider<TtoConfigInterface> ttoConfigurationProvider;

  private final Provider<TopicStateRepositoryInterface> topicStateRepositoryInterfaceProvider;

  private final Provider<DashboardStateRepositoryInterface> dashboardStateRepositoryProvider;

  private final Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider;

  /**
   * The five providers are stored in parameter order and none is resolved here, so constructing
   * the factory does no dependency lookup.
   */
  public NativeDashboardVisibilityController_Factory(
      Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider,
      Provider<TtoConfigInterface> ttoConfigurationProvider,
      Provider<TopicStateRepositoryInterface> topicStateRepositoryInterfaceProvider,
      Provider<DashboardStateRepositoryInterface> dashboardStateRepositoryProvider,
      Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider) {
    this.featureFlagConfigurationProvider = featureFlagConfigurationProvider;
    this.ttoConfigurationProvider = ttoConfigurationProvider;
    this.topicStateRepositoryInterfaceProvider = topicStateRepositoryInterfaceProvider;
    this.dashboardStateRepositoryProvider = dashboardStateRepositoryProvider;
    this.entitlementSkuManagerProvider = entitlementSkuManagerProvider;
  }

  @Override
  public NativeDashboardVisibilityController get() {
    // The providers are resolved left to right in parameter order on every call, and each call
    // builds a new controller. If any provider throws, no controller is created and the later
    // providers are not consulted.
    return newInstance(featureFlagConfigurationProvider.get(), ttoConfigurationProvider.get(), topicStateRepositoryInterfaceProvider.get(), dashboardStateRepositoryProvider.get(), entitlementSkuManagerProvider.get());
  }

  public static NativeDashboardVisibilityController_Factory create(
      Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider,
      Provider<TtoConfigInterface> ttoConfigurationProvider,
      Provider<TopicStateRepositoryInterface> topicStateRepositoryInterfaceProvider,
      Provider<DashboardStateRepositoryInterface> dashboardStateRepositoryProvider,
      Provider<EntitlementSkuManagerInterface> entitlementSkuManagerProvider) {
    // create is equivalent to calling the public constructor with the same five providers in the
    // same order.
    return new NativeDashboardVisibilityController_Factory(featureFlagConfigurationProvider, ttoConfigurationProvider, topicStateRepositoryInterfaceProvider, dashboardStateRepositoryProvider, entitlementSkuManagerProvider);
  }

  public static NativeDashboardVisibilityController newInstance(
      FeatureFlagConfigInterface featureFlagConfiguration, TtoConfigInterface ttoConfiguration,
      TopicStateRepositoryInterface topicStateRepositoryInterface,
      DashboardStateRepositoryInterface dashboardStateRepository,
      EntitlementSkuManagerInterface entitlementSkuManager) {
    // Lets callers supply already-resolved dependencies directly, bypassing the providers. The
    // arguments must follow the controller constructor's order.
    return new NativeDashboardVisibilityController(featureFlagConfiguration, ttoConfiguration, topicStateRepositoryInterface, dashboardStateRepository, entitlementSkuManager);
  }
}
