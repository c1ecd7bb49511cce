/*
 * Builds DeepLinkIntentRepository objects for Dagger from one auth repository dependency. get
 * reads the stored provider and passes the result to newInstance, so each call makes a new
 * repository; newInstance also builds one from an auth repository the caller already has.
 */
package com.intuit.turbotaxuniversal.startup.activity.deeplink.repository;

import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkIntentRepository_Factory implements Factory<DeepLinkIntentRepository> {
  private final Provider<AuthRepositoryInterface> authRepositoryProvider;

  public DeepLinkIntentRepository_Factory(Provider<AuthRepositoryInterface> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public DeepLinkIntentRepository get() {
    // The provider is asked again on each call, so whether repositories share one auth repository
    // depends on that provider's binding.
    return newInstance(authRepositoryProvider.get());
  }

  public static DeepLinkIntentRepository_Factory create(
      Provider<AuthRepositoryInterface> authRepositoryProvider) {
    return new DeepLinkIntentRepository_Factory(authRepositoryProvider);
  }

  public static DeepLinkIntentRepository newInstance(AuthRepositoryInterface authRepository) {
    return new DeepLinkIntentRepository(authRepository);
  }
}
