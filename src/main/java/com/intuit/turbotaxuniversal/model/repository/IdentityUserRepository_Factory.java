/*
 * Makes IdentityUserRepository instances for Dagger from an identity service, an auth repository
 * and a logging delegate. create keeps the three providers. get resolves each of them on every
 * call and passes them in order through newInstance to the constructor. A new repository, holding
 * whatever objects the providers return, comes back each time.
 */
package com.intuit.turbotaxuniversal.model.repository;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface;
import com.intuit.turbotax.platform.network.service.identity.IdentityServiceInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentityUserRepository_Factory implements Factory<IdentityUserRepository> {
  private final Provider<IdentityServiceInterface> serviceProvider;

  private final Provider<AuthRepositoryInterface> authRepositoryProvider;

  /**
   * Resolved eagerly on each get and passed as the third constructor argument.
   */
  private final Provider<ILoggingDelegate> iLoggingDelegateProvider;

  public IdentityUserRepository_Factory(Provider<IdentityServiceInterface> serviceProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ILoggingDelegate> iLoggingDelegateProvider) {
    this.serviceProvider = serviceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.iLoggingDelegateProvider = iLoggingDelegateProvider;
  }

  /**
   * No dependency is deferred here, so all three providers must resolve before the repository
   * exists.
   */
  @Override
  public IdentityUserRepository get() {
    return newInstance(serviceProvider.get(), authRepositoryProvider.get(), iLoggingDelegateProvider.get());
  }

  public static IdentityUserRepository_Factory create(
      Provider<IdentityServiceInterface> serviceProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ILoggingDelegate> iLoggingDelegateProvider) {
    return new IdentityUserRepository_Factory(serviceProvider, authRepositoryProvider, iLoggingDelegateProvider);
  }

  public static IdentityUserRepository newInstance(IdentityServiceInterface service,
      AuthRepositoryInterface authRepository, ILoggingDelegate iLoggingDelegate) {
    return new IdentityUserRepository(service, authRepository, iLoggingDelegate);
  }
}
