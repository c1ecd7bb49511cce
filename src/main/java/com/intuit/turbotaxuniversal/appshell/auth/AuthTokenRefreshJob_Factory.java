/*
 * Builds AuthTokenRefreshJob objects for Dagger. The factory keeps one provider for the logging
 * delegate and one for the authentication delegate. get() takes one value from each and passes
 * both to newInstance, which calls the job's constructor.
 */
package com.intuit.turbotaxuniversal.appshell.auth;

import com.intuit.appshellwidgetinterface.sandbox.IAuthenticationDelegate;
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthTokenRefreshJob_Factory implements Factory<AuthTokenRefreshJob> {
  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<IAuthenticationDelegate> authDelegateProvider;

  public AuthTokenRefreshJob_Factory(Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<IAuthenticationDelegate> authDelegateProvider) {
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.authDelegateProvider = authDelegateProvider;
  }

  @Override
  public AuthTokenRefreshJob get() {
    // Both providers are asked on every call, so each job is new. The delegates it receives are
    // shared or not according to how those providers are scoped.
    return newInstance(loggingDelegateProvider.get(), authDelegateProvider.get());
  }

  public static AuthTokenRefreshJob_Factory create(
      Provider<ILoggingDelegate> loggingDelegateProvider,
      Provider<IAuthenticationDelegate> authDelegateProvider) {
    return new AuthTokenRefreshJob_Factory(loggingDelegateProvider, authDelegateProvider);
  }

  public static AuthTokenRefreshJob newInstance(ILoggingDelegate loggingDelegate,
      IAuthenticationDelegate authDelegate) {
    return new AuthTokenRefreshJob(loggingDelegate, authDelegate);
  }
}
