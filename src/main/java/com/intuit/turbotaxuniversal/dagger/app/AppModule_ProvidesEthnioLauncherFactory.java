/*
 * Supplies an EthnioLauncher built by AppModule.providesEthnioLauncher from the
 * EthnioRepositoryInterface binding. get() resolves the repository provider and passes the result
 * to the static method, which rejects a null launcher. No launcher is cached in this factory.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.turbotaxuniversal.onboarding.ethnio.EthnioLauncher;
import com.intuit.turbotaxuniversal.onboarding.ethnio.EthnioRepositoryInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesEthnioLauncherFactory implements Factory<EthnioLauncher> {
  private final AppModule module;

  private final Provider<EthnioRepositoryInterface> ethnioRepositoryProvider;

  public AppModule_ProvidesEthnioLauncherFactory(AppModule module,
      Provider<EthnioRepositoryInterface> ethnioRepositoryProvider) {
    this.module = module;
    this.ethnioRepositoryProvider = ethnioRepositoryProvider;
  }

  @Override
  public EthnioLauncher get() {
    return providesEthnioLauncher(module, ethnioRepositoryProvider.get());
  }

  public static AppModule_ProvidesEthnioLauncherFactory create(AppModule module,
      Provider<EthnioRepositoryInterface> ethnioRepositoryProvider) {
    return new AppModule_ProvidesEthnioLauncherFactory(module, ethnioRepositoryProvider);
  }

  public static EthnioLauncher providesEthnioLauncher(AppModule instance,
      EthnioRepositoryInterface ethnioRepository) {
    // A null return from the module method makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesEthnioLauncher(ethnioRepository));
  }
}
