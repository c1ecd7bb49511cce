/*
 * Supplies the ToolbarConfigurationInterface by asking AppModule to combine a feature-flag
 * configuration with an A/B test interface. Both dependencies arrive as providers and are resolved
 * only when get() runs. They are then handed to the static helper, which invokes the module method
 * and rejects a null result.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.turbotax.mobile.toolbar.ToolbarConfigurationInterface;
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface;
import com.intuit.turbotaxuniversal.abtest.ABTestInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesToolbarConfigurationFactory implements Factory<ToolbarConfigurationInterface> {
  private final AppModule module;

  /**
   * Held as a Provider rather than a value, so the flag configuration is fetched at each get()
   * instead of when the factory is built.
   */
  private final Provider<FeatureFlagConfigInterface> featureFlagConfigInterfaceProvider;

  private final Provider<ABTestInterface> abTestInterfaceProvider;

  public AppModule_ProvidesToolbarConfigurationFactory(AppModule module,
      Provider<FeatureFlagConfigInterface> featureFlagConfigInterfaceProvider,
      Provider<ABTestInterface> abTestInterfaceProvider) {
    this.module = module;
    this.featureFlagConfigInterfaceProvider = featureFlagConfigInterfaceProvider;
    this.abTestInterfaceProvider = abTestInterfaceProvider;
  }

  @Override
  public ToolbarConfigurationInterface get() {
    // Feature flags are resolved before the A/B test interface because Java evaluates arguments
    // left to right. An exception from the first provider skips the second.
    return providesToolbarConfiguration(module, featureFlagConfigInterfaceProvider.get(), abTestInterfaceProvider.get());
  }

  public static AppModule_ProvidesToolbarConfigurationFactory create(AppModule module,
      Provider<FeatureFlagConfigInterface> featureFlagConfigInterfaceProvider,
      Provider<ABTestInterface> abTestInterfaceProvider) {
    return new AppModule_ProvidesToolbarConfigurationFactory(module, featureFlagConfigInterfaceProvider, abTestInterfaceProvider);
  }

  public static ToolbarConfigurationInterface providesToolbarConfiguration(AppModule instance,
      FeatureFlagConfigInterface featureFlagConfigInterface,
      ABTestInterface abTestInterface) {
    // Throws NullPointerException if the module returns null for the toolbar configuration.
    return Preconditions.checkNotNullFromProvides(instance.providesToolbarConfiguration(featureFlagConfigInterface, abTestInterface));
  }
}
