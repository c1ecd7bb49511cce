/*
 * Builds UxoStateRepository instances for Dagger from four Providers. Unlike the other
 * dependencies, the SessionManager Provider is passed through to the repository unresolved. get()
 * therefore resolves only the UXO service, auth repository and logging delegate before calling
 * newInstance, which constructs a new repository on each call.
 */
package com.intuit.turbotaxuniversal.model.repository;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface;
import com.intuit.turbotax.platform.network.service.uxo.UXOServiceInterface;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UxoStateRepository_Factory implements Factory<UxoStateRepository> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<UXOServiceInterface> uxoServiceProvider;

  private final Provider<AuthRepositoryInterface> authRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public UxoStateRepository_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<UXOServiceInterface> uxoServiceProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.uxoServiceProvider = uxoServiceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public UxoStateRepository get() {
    // Because sessionManagerProvider is not called here, building a repository does not create or
    // fetch a SessionManager. Any lookup happens inside UxoStateRepository, as often as it calls
    // get() on that Provider.
    return newInstance(sessionManagerProvider, uxoServiceProvider.get(), authRepositoryProvider.get(), loggingDelegateProvider.get());
  }

  public static UxoStateRepository_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<UXOServiceInterface> uxoServiceProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new UxoStateRepository_Factory(sessionManagerProvider, uxoServiceProvider, authRepositoryProvider, loggingDelegateProvider);
  }

  /**
   * newInstance takes a Provider for the session manager rather than an instance, so direct
   * callers must wrap one in a Provider.
   */
  public static UxoStateRepository newInstance(Provider<SessionManager> sessionManagerProvider,
      UXOServiceInterface uxoService, AuthRepositoryInterface authRepository,
      ILoggingDelegate loggingDelegate) {
    return new UxoStateRepository(sessionManagerProvider, uxoService, authRepository, loggingDelegate);
  }
}
