/*
 * Supplies ContentBeingViewedRepository objects to Dagger. get() takes an AuthRepositoryInterface
 * and an ILoggingDelegate from the stored providers and hands them, in that order, to
 * newInstance(), which calls the constructor directly. create() is the static entry point that
 * stores the two providers. newInstance() lets callers that already hold both values skip the
 * providers.
 */
package com.intuit.turbotaxuniversal.navigation;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentBeingViewedRepository_Factory implements Factory<ContentBeingViewedRepository> {
  private final Provider<AuthRepositoryInterface> authRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public ContentBeingViewedRepository_Factory(Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public ContentBeingViewedRepository get() {
    // Nothing is cached here, so every get() returns a new repository.
    return newInstance(authRepositoryProvider.get(), loggingDelegateProvider.get());
  }

  public static ContentBeingViewedRepository_Factory create(
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new ContentBeingViewedRepository_Factory(authRepositoryProvider, loggingDelegateProvider);
  }

  public static ContentBeingViewedRepository newInstance(AuthRepositoryInterface authRepository,
      ILoggingDelegate loggingDelegate) {
    return new ContentBeingViewedRepository(authRepository, loggingDelegate);
  }
}
