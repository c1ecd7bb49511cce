/*
 * Supplies RefundMonitorController instances for dependency injection: the factory keeps one
 * feature-flag config provider and, on each get(), resolves it and builds a new controller through
 * newInstance.
 */
package com.intuit.turbotaxuniversal.refundMonitor;

import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundMonitorController_Factory implements Factory<RefundMonitorController> {
  private final Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider;

  public RefundMonitorController_Factory(
      Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider) {
    this.featureFlagConfigurationProvider = featureFlagConfigurationProvider;
  }

  @Override
  public RefundMonitorController get() {
    // Each call resolves the provider again and constructs a fresh controller, because the factory
    // itself keeps no cached instance.
    return newInstance(featureFlagConfigurationProvider.get());
  }

  public static RefundMonitorController_Factory create(
      Provider<FeatureFlagConfigInterface> featureFlagConfigurationProvider) {
    return new RefundMonitorController_Factory(featureFlagConfigurationProvider);
  }

  public static RefundMonitorController newInstance(
      FeatureFlagConfigInterface featureFlagConfiguration) {
    return new RefundMonitorController(featureFlagConfiguration);
  }
}
