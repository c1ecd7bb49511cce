/*
 * Exposes the EthnioService built by AppModule.providesEthnioService as a Dagger Factory; it has
 * no dependencies other than the module.
 */
package com.intuit.turbotaxuniversal.dagger;

import com.intuit.turbotaxuniversal.onboarding.ethnio.EthnioService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesEthnioServiceFactory implements Factory<EthnioService> {
  private final AppModule module;

  public AppModule_ProvidesEthnioServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EthnioService get() {
    return providesEthnioService(module);
  }

  public static AppModule_ProvidesEthnioServiceFactory create(AppModule module) {
    return new AppModule_ProvidesEthnioServiceFactory(module);
  }

  public static EthnioService providesEthnioService(AppModule instance) {
    // Throws NullPointerException with this message on a null result; nothing is cached, so every
    // get() calls the module method again.
    return Preconditions.checkNotNull(instance.providesEthnioService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
