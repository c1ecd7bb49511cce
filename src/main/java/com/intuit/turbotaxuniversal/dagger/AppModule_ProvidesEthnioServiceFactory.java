package com.intuit.turbotaxuniversal.dagger;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotaxuniversal.onboarding.ethnio.EthnioService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the Ethnio service. It takes the logging delegate.
 */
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
    return Preconditions.checkNotNull(instance.providesEthnioService(loggingDelegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
