/*
 * Builds OfferingUsageRepository objects for Dagger from an identity service, an auth repository,
 * a String provider for the auth id and a logging delegate. get resolves the service, the auth
 * repository and the delegate at once. The auth id is handed over as the Provider itself, so the
 * repository reads the string only when it calls get on it. That can happen any number of times
 * after construction.
 */
package com.intuit.turbotaxuniversal.model.repository;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface;
import com.intuit.turbotax.platform.network.service.identity.IdentityServiceInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferingUsageRepository_Factory implements Factory<OfferingUsageRepository> {
  private final Provider<IdentityServiceInterface> serviceProvider;

  private final Provider<AuthRepositoryInterface> authRepositoryProvider;

  /**
   * Kept unresolved: get passes this Provider straight through, so the value it yields is read
   * after construction rather than fixed when the repository is built.
   */
  private final Provider<String> authIdProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public OfferingUsageRepository_Factory(Provider<IdentityServiceInterface> serviceProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider, Provider<String> authIdProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.serviceProvider = serviceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.authIdProvider = authIdProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public OfferingUsageRepository get() {
    return newInstance(serviceProvider.get(), authRepositoryProvider.get(), authIdProvider, loggingDelegateProvider.get());
  }

  public static OfferingUsageRepository_Factory create(
      Provider<IdentityServiceInterface> serviceProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<String> authIdProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new OfferingUsageRepository_Factory(serviceProvider, authRepositoryProvider, authIdProvider, loggingDelegateProvider);
  }

  /**
   * Takes the auth id as a Provider<String> as well, so direct callers must also supply a
   * provider, not a plain string.
   */
  public static OfferingUsageRepository newInstance(IdentityServiceInterface service,
      AuthRepositoryInterface authRepository, Provider<String> authIdProvider,
      ILoggingDelegate loggingDelegate) {
    return new OfferingUsageRepository(service, authRepository, authIdProvider, loggingDelegate);
  }
}
