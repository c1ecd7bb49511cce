/*
 * Supplies an EthnioRepositoryInterface to a Dagger graph by taking an application Context, an
 * EthnioService and an AppDataModel from their providers and passing them to
 * AppModule.providesEthnioRepository. get() resolves the three dependencies and passes them
 * through the static helper. That helper rejects a null result, so a module method that returns
 * null fails at injection time with a NullPointerException instead of later.
 */
package com.intuit.turbotaxuniversal.dagger;

import android.content.Context;

import com.intuit.turbotaxuniversal.appshell.model.AppDataModel;
import com.intuit.turbotaxuniversal.onboarding.ethnio.EthnioRepositoryInterface;
import com.intuit.turbotaxuniversal.onboarding.ethnio.EthnioService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesEthnioRepositoryFactory implements Factory<EthnioRepositoryInterface> {
  private final AppModule module;

  private final Provider<Context> applicationContextProvider;

  private final Provider<EthnioService> ethnioServiceProvider;

  private final Provider<AppDataModel> appDataModelProvider;

  public AppModule_ProvidesEthnioRepositoryFactory(AppModule module,
      Provider<Context> applicationContextProvider,
      Provider<EthnioService> ethnioServiceProvider, Provider<AppDataModel> appDataModelProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.ethnioServiceProvider = ethnioServiceProvider;
    this.appDataModelProvider = appDataModelProvider;
  }

  @Override
  public EthnioRepositoryInterface get() {
    // Each get() call asks all three providers again, in argument order, so whether instances are
    // shared depends on how those providers are scoped.
    return providesEthnioRepository(module, applicationContextProvider.get(), ethnioServiceProvider.get(), appDataModelProvider.get());
  }

  public static AppModule_ProvidesEthnioRepositoryFactory create(AppModule module,
      Provider<Context> applicationContextProvider,
      Provider<EthnioService> ethnioServiceProvider, Provider<AppDataModel> appDataModelProvider) {
    return new AppModule_ProvidesEthnioRepositoryFactory(module, applicationContextProvider, ethnioServiceProvider, appDataModelProvider);
  }

  public static EthnioRepositoryInterface providesEthnioRepository(AppModule instance,
      Context applicationContext, EthnioService ethnioService, AppDataModel appDataModel) {
    // Throws NullPointerException with this message when the module returns null; otherwise the
    // repository is returned unchanged.
    return Preconditions.checkNotNull(instance.providesEthnioRepository(applicationContext, ethnioService, appDataModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
