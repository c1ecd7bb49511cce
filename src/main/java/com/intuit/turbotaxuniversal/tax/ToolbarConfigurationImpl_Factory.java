/*
 * Builds ToolbarConfigurationImpl for Dagger. create wraps two providers, get takes one value from
 * each and passes them to newInstance, and newInstance calls the constructor directly for callers
 * that already hold the dependencies.
 */
package com.intuit.turbotaxuniversal.tax;

import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotaxuniversal.abtest.ABTestInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ToolbarConfigurationImpl_Factory implements Factory<ToolbarConfigurationImpl> {
  private final Provider<FeatureFlagConfigInterface> featureFlagConfigInterfaceProvider;

  private final Provider<ABTestInterface> abTestInterfaceProvider;

  public ToolbarConfigurationImpl_Factory(
      Provider<FeatureFlagConfigInterface> featureFlagConfigInterfaceProvider,
      Provider<ABTestInterface> abTestInterfaceProvider) {
    this.featureFlagConfigInterfaceProvider = featureFlagConfigInterfaceProvider;
    this.abTestInterfaceProvider = abTestInterfaceProvider;
  }

  @Override
  public ToolbarConfigurationImpl get() {
    // Both providers are queried on every get, feature flags first, so whether instances are
    // shared depends on how the providers are scoped.
    return newInstance(featureFlagConfigInterfaceProvider.get(), abTestInterfaceProvider.get());
  }

  public static ToolbarConfigurationImpl_Factory create(
      Provider<FeatureFlagConfigInterface> featureFlagConfigInterfaceProvider,
      Provider<ABTestInterface> abTestInterfaceProvider) {
    return new ToolbarConfigurationImpl_Factory(featureFlagConfigInterfaceProvider, abTestInterfaceProvider);
  }

  public static ToolbarConfigurationImpl newInstance(FeatureFlagConfigInterface featureFlagConfigInterface,
      ABTestInterface abTestInterface) {
    return new ToolbarConfigurationImpl(featureFlagConfigInterface, abTestInterface);
  }
}
