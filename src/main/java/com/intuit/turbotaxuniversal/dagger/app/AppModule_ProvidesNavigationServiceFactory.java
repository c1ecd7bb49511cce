/*
 * Supplies the NavigationService from the no-argument AppModule.providesNavigationService. get()
 * simply delegates to the static method on every call.
 */
package com.intuit.turbotaxuniversal.dagger.app;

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

  public static NavigationService providesNavigationService(AppModule module) {
    // Turns a null module result into a NullPointerException rather than handing null to callers.
    return Preconditions.checkNotNullFromProvides(module.providesNavigationService());
  }
}
