/*
 * Builds EthnioWebService objects from one ILoggingDelegate. The factory keeps the delegate's
 * Provider and resolves it on each get(), so every call constructs a new service. newInstance
 * takes the delegate directly when a caller already has one.
 */
package com.intuit.turbotaxuniversal.onboarding.ethnio;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EthnioWebService_Factory implements Factory<EthnioWebService> {
  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public EthnioWebService_Factory(Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public EthnioWebService get() {
    // Resolves the logging delegate anew per call; a throwing provider prevents construction.
    return newInstance(loggingDelegateProvider.get());
  }

  public static EthnioWebService_Factory create(
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new EthnioWebService_Factory(loggingDelegateProvider);
  }

  public static EthnioWebService newInstance(ILoggingDelegate loggingDelegate) {
    return new EthnioWebService(loggingDelegate);
  }
}
