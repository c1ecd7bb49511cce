/*
 * Builds SessionDataRepository objects for Dagger from two providers, one for the auth repository
 * and one for the shell product repository. get() reads both on each call and hands them to
 * newInstance. Its argument order, auth first and product second, must match the repository's
 * constructor. create() wraps the providers in a new factory.
 */
package com.intuit.turbotaxuniversal.appshell.repositories;

import com.intuit.turbotax.mobile.tto.core.interfaces.repository.ShellProductRepositoryInterface;
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionDataRepository_Factory implements Factory<SessionDataRepository> {
  private final Provider<AuthRepositoryInterface> authRepositoryProvider;

  private final Provider<ShellProductRepositoryInterface> shellProductRepositoryProvider;

  public SessionDataRepository_Factory(Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ShellProductRepositoryInterface> shellProductRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.shellProductRepositoryProvider = shellProductRepositoryProvider;
  }

  @Override
  public SessionDataRepository get() {
    // A new repository is made on every call, so any single shared instance has to come from the
    // scope of the binding that uses this factory.
    return newInstance(authRepositoryProvider.get(), shellProductRepositoryProvider.get());
  }

  public static SessionDataRepository_Factory create(
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ShellProductRepositoryInterface> shellProductRepositoryProvider) {
    return new SessionDataRepository_Factory(authRepositoryProvider, shellProductRepositoryProvider);
  }

  public static SessionDataRepository newInstance(AuthRepositoryInterface authRepository,
      ShellProductRepositoryInterface shellProductRepositoryInterface) {
    return new SessionDataRepository(authRepository, shellProductRepositoryInterface);
  }
}
