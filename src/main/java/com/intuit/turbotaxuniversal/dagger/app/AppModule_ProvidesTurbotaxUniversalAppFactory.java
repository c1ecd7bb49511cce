/*
 * Hands out the TurboTaxUniversalApp instance that AppModule's no-argument provider method
 * returns. It does so through a Dagger Factory whose get() delegates to the static helper on every
 * call.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesTurbotaxUniversalAppFactory implements Factory<TurboTaxUniversalApp> {
  private final AppModule module;

  public AppModule_ProvidesTurbotaxUniversalAppFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TurboTaxUniversalApp get() {
    return providesTurbotaxUniversalApp(module);
  }

  public static AppModule_ProvidesTurbotaxUniversalAppFactory create(AppModule module) {
    return new AppModule_ProvidesTurbotaxUniversalAppFactory(module);
  }

  public static TurboTaxUniversalApp providesTurbotaxUniversalApp(AppModule instance) {
    // Rejects a null application object with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesTurbotaxUniversalApp());
  }
}
