/*
 * Adapts AppModule.providesNavigationService into a Dagger Factory for NavigationService that
 * needs nothing but the module.
 */
package com.intuit.turbotaxuniversal.dagger;

import com.intuit.turbotaxuniversal.navigation.NavigationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesNavigationServiceFactory implements Factory<NavigationService> {
  private final AppModule module;

  public AppModule_ProvidesNavigationServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NavigationService get() {
    return providesNavigationService(module);
  }

  public static AppModule_ProvidesNavigationServiceFactory create(AppModule module) {
    return new AppModule_ProvidesNavigationServiceFactory(module);
  }

  public static NavigationService providesNavigationService(AppModule instance) {
    // Throws NullPointerException if the module yields null; otherwise returns its service
    // unchanged, calling the module on each request without caching.
    return Preconditions.checkNotNull(instance.providesNavigationService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
