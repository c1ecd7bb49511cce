/*
 * Supplies an EthnioService built by AppModule.providesEthnioService from the ILoggingDelegate
 * binding. get() resolves the logging delegate and passes it to the static method, which rejects a
 * null service. This factory keeps no service, so every get() asks the module again.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotaxuniversal.onboarding.ethnio.EthnioService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesEthnioServiceFactory implements Factory<EthnioService> {
  private final AppModule module;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public AppModule_ProvidesEthnioServiceFactory(AppModule module,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.module = module;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public EthnioService get() {
    return providesEthnioService(module, loggingDelegateProvider.get());
  }

  public static AppModule_ProvidesEthnioServiceFactory create(AppModule module,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new AppModule_ProvidesEthnioServiceFactory(module, loggingDelegateProvider);
  }

  public static EthnioService providesEthnioService(AppModule instance,
      ILoggingDelegate loggingDelegate) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesEthnioService(loggingDelegate));
  }
}
