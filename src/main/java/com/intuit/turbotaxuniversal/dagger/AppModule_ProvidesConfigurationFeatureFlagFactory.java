/*
 * Provides the feature-flag configuration, as FeatureFlagConfigInterface, from
 * AppModule.providesConfigurationFeatureFlag; get delegates to the static method, which needs only
 * the module.
 */
package com.intuit.turbotaxuniversal.dagger;

import com.intuit.turbotaxuniversal.config.feature.interfaces.FeatureFlagConfigInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesConfigurationFeatureFlagFactory implements Factory<FeatureFlagConfigInterface> {
  private final AppModule module;

  public AppModule_ProvidesConfigurationFeatureFlagFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FeatureFlagConfigInterface get() {
    return providesConfigurationFeatureFlag(module);
  }

  public static AppModule_ProvidesConfigurationFeatureFlagFactory create(AppModule module) {
    return new AppModule_ProvidesConfigurationFeatureFlagFactory(module);
  }

  public static FeatureFlagConfigInterface providesConfigurationFeatureFlag(AppModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null;
    // nothing is cached, so every get makes a new module call.
    return Preconditions.checkNotNull(instance.providesConfigurationFeatureFlag(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
