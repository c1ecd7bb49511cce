/*
 * Supplies a UxoStateRepository through the dagger Factory interface by calling
 * AppModule.providesUxoStateRepository with four dependencies. Callers either wrap a module and
 * four providers with create() and call get(), or call the static providesUxoStateRepository with
 * values they already hold. Nothing is cached here, so each get() asks the module for a repository
 * again.
 */
package com.intuit.turbotaxuniversal.dagger.app;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface;
import com.intuit.turbotax.platform.network.service.uxo.UXOServiceInterface;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager;
import com.intuit.turbotaxuniversal.model.repository.UxoStateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesUxoStateRepositoryFactory implements Factory<UxoStateRepository> {
  private final AppModule module;

  /**
   * Handed on as a Provider rather than resolved, unlike the other three, so the repository itself
   * decides when and how often a SessionManager is obtained.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<UXOServiceInterface> uxoServiceProvider;

  private final Provider<AuthRepositoryInterface> authRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public AppModule_ProvidesUxoStateRepositoryFactory(AppModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UXOServiceInterface> uxoServiceProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.uxoServiceProvider = uxoServiceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public UxoStateRepository get() {
    // Java evaluates arguments left to right, so the UXO service, auth repository and logging
    // delegate are resolved in that order before the module method runs; the session manager
    // provider is passed through untouched.
    return providesUxoStateRepository(module, sessionManagerProvider, uxoServiceProvider.get(), authRepositoryProvider.get(), loggingDelegateProvider.get());
  }

  public static AppModule_ProvidesUxoStateRepositoryFactory create(AppModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UXOServiceInterface> uxoServiceProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new AppModule_ProvidesUxoStateRepositoryFactory(module, sessionManagerProvider, uxoServiceProvider, authRepositoryProvider, loggingDelegateProvider);
  }

  public static UxoStateRepository providesUxoStateRepository(AppModule instance,
      Provider<SessionManager> sessionManagerProvider, UXOServiceInterface uxoService,
      AuthRepositoryInterface authRepository, ILoggingDelegate loggingDelegate) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesUxoStateRepository(sessionManagerProvider, uxoService, authRepository, loggingDelegate));
  }
}
