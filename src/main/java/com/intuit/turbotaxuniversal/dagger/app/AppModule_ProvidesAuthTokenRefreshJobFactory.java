/*
 * Builds the AuthTokenRefreshJob via AppModule from an ILoggingDelegate and an ISandbox. Both
 * inputs are resolved on every get() and passed to the static providesAuthTokenRefreshJob, which
 * delegates to the module and null-checks the result. The factory caches nothing.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.turbotaxuniversal.appshell.auth.AuthTokenRefreshJob;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAuthTokenRefreshJobFactory implements Factory<AuthTokenRefreshJob> {
  private final AppModule module;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<ISandbox> sandboxProvider;

  public AppModule_ProvidesAuthTokenRefreshJobFactory(AppModule module,
      Provider<ILoggingDelegate> loggingDelegateProvider, Provider<ISandbox> sandboxProvider) {
    this.module = module;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.sandboxProvider = sandboxProvider;
  }

  @Override
  public AuthTokenRefreshJob get() {
    // The logging delegate is resolved before the sandbox. If either provider throws, the module
    // method is never called and no job is created.
    return providesAuthTokenRefreshJob(module, loggingDelegateProvider.get(), sandboxProvider.get());
  }

  public static AppModule_ProvidesAuthTokenRefreshJobFactory create(AppModule module,
      Provider<ILoggingDelegate> loggingDelegateProvider, Provider<ISandbox> sandboxProvider) {
    return new AppModule_ProvidesAuthTokenRefreshJobFactory(module, loggingDelegateProvider, sandboxProvider);
  }

  public static AuthTokenRefreshJob providesAuthTokenRefreshJob(AppModule instance,
      ILoggingDelegate loggingDelegate, ISandbox sandbox) {
    return Preconditions.checkNotNullFromProvides(instance.providesAuthTokenRefreshJob(loggingDelegate, sandbox));
  }
}
