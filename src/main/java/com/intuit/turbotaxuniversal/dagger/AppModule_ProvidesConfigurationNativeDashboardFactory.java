/*
 * Supplies NativeDashboardInterface from AppModule.providesConfigurationNativeDashboard; the
 * factory stores only the module, since that method takes no arguments.
 */
package com.intuit.turbotaxuniversal.dagger;

import com.intuit.turbotaxuniversal.config.feature.interfaces.NativeDashboardInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesConfigurationNativeDashboardFactory implements Factory<NativeDashboardInterface> {
  private final AppModule module;

  public AppModule_ProvidesConfigurationNativeDashboardFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NativeDashboardInterface get() {
    return providesConfigurationNativeDashboard(module);
  }

  public static AppModule_ProvidesConfigurationNativeDashboardFactory create(AppModule module) {
    return new AppModule_ProvidesConfigurationNativeDashboardFactory(module);
  }

  public static NativeDashboardInterface providesConfigurationNativeDashboard(AppModule instance) {
    // Each call runs the module method again and checks the result; a null makes checkNotNull
    // throw a NullPointerException with this message instead of returning.
    return Preconditions.checkNotNull(instance.providesConfigurationNativeDashboard(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
