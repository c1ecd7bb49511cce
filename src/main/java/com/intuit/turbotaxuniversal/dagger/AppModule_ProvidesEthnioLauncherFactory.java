/*
 * Creates an EthnioLauncher by fetching an EthnioRepositoryInterface from its provider and passing
 * it to AppModule.providesEthnioLauncher. The repository is requested on every get, before the
 * module is called, so a failure in the provider stops the launcher from being built.
 */
package com.intuit.turbotaxuniversal.dagger;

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
    // Only the launcher is null-checked: a null result throws a NullPointerException with this
    // message, while the repository is passed to the module unchecked.
    return Preconditions.checkNotNull(instance.providesEthnioLauncher(ethnioRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
