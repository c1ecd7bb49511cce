/*
 * Creates ShellRefundRepository instances for Dagger. Three providers, for the deserializer, auth
 * repository and logging delegate, are captured at construction. get() resolves them and passes
 * the results to newInstance, which calls the repository constructor. The static create method
 * gives the same factory as the public constructor.
 */
package com.intuit.turbotax.mobile.tto.shell.repository;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionDeserializer;
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShellRefundRepository_Factory implements Factory<ShellRefundRepository> {
  private final Provider<ShellActionDeserializer> deserializerProvider;

  private final Provider<AuthRepositoryInterface> authRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  // The providers are stored without being invoked, postponing every dependency lookup to get().
  public ShellRefundRepository_Factory(Provider<ShellActionDeserializer> deserializerProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.deserializerProvider = deserializerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public ShellRefundRepository get() {
    // Providers are queried left to right on each call, and each call returns a newly constructed
    // repository.
    return newInstance(deserializerProvider.get(), authRepositoryProvider.get(), loggingDelegateProvider.get());
  }

  public static ShellRefundRepository_Factory create(
      Provider<ShellActionDeserializer> deserializerProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new ShellRefundRepository_Factory(deserializerProvider, authRepositoryProvider, loggingDelegateProvider);
  }

  // Allows building the repository directly from already resolved dependencies, with no providers
  // involved.
  public static ShellRefundRepository newInstance(ShellActionDeserializer deserializer,
      AuthRepositoryInterface authRepository, ILoggingDelegate loggingDelegate) {
    return new ShellRefundRepository(deserializer, authRepository, loggingDelegate);
  }
}
