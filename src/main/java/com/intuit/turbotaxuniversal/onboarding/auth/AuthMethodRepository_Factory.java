/*
 * Supplies AuthMethodRepository instances by resolving an AuthRepositoryInterface from its single
 * provider and passing it to the repository's constructor.
 */
package com.intuit.turbotaxuniversal.onboarding.auth;

import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthMethodRepository_Factory implements Factory<AuthMethodRepository> {
  private final Provider<AuthRepositoryInterface> authRepositoryProvider;

  public AuthMethodRepository_Factory(Provider<AuthRepositoryInterface> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public AuthMethodRepository get() {
    // Resolves the auth repository on every call and returns a new AuthMethodRepository each time;
    // no instance is cached here.
    return newInstance(authRepositoryProvider.get());
  }

  public static AuthMethodRepository_Factory create(
      Provider<AuthRepositoryInterface> authRepositoryProvider) {
    return new AuthMethodRepository_Factory(authRepositoryProvider);
  }

  public static AuthMethodRepository newInstance(AuthRepositoryInterface authRepository) {
    return new AuthMethodRepository(authRepository);
  }
}
