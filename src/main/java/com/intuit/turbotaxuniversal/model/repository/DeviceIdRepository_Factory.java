/*
 * Creates DeviceIdRepository instances for Dagger from an AppSetIdClient provider and a logging
 * delegate provider. get resolves the AppSet client immediately but passes the delegate as a
 * DoubleCheck Lazy. The delegate is therefore obtained the first time the repository calls get on
 * it and reused after that. If the repository never calls get, the delegate is never obtained.
 */
package com.intuit.turbotaxuniversal.model.repository;

import com.google.android.gms.appset.AppSetIdClient;
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceIdRepository_Factory implements Factory<DeviceIdRepository> {
  private final Provider<AppSetIdClient> appSetIdClientProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public DeviceIdRepository_Factory(Provider<AppSetIdClient> appSetIdClientProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.appSetIdClientProvider = appSetIdClientProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  /**
   * Builds a fresh repository on each call.
   */
  @Override
  public DeviceIdRepository get() {
    return newInstance(appSetIdClientProvider.get(), DoubleCheck.lazy(loggingDelegateProvider));
  }

  public static DeviceIdRepository_Factory create(
      Provider<AppSetIdClient> appSetIdClientProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new DeviceIdRepository_Factory(appSetIdClientProvider, loggingDelegateProvider);
  }

  public static DeviceIdRepository newInstance(AppSetIdClient appSetIdClient,
      Lazy<ILoggingDelegate> loggingDelegate) {
    return new DeviceIdRepository(appSetIdClient, loggingDelegate);
  }
}
