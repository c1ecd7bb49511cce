/*
 * Produces ShellNavDataRepository instances on request for Dagger. The constructor and the
 * equivalent static create capture three providers. get() pulls one value from each and hands them
 * to newInstance, the single place where the repository constructor is invoked. This keeps
 * provider resolution separate from construction.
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
public final class ShellNavDataRepository_Factory implements Factory<ShellNavDataRepository> {
  private final Provider<ShellActionDeserializer> deserializerProvider;

  private final Provider<AuthRepositoryInterface> authRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  // The providers are stored as given, so resolving them is postponed until get().
  public ShellNavDataRepository_Factory(Provider<ShellActionDeserializer> deserializerProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.deserializerProvider = deserializerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public ShellNavDataRepository get() {
    // Providers are read in argument order and a fresh repository is built every time.
    return newInstance(deserializerProvider.get(), authRepositoryProvider.get(), loggingDelegateProvider.get());
  }

  public static ShellNavDataRepository_Factory create(
      Provider<ShellActionDeserializer> deserializerProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new ShellNavDataRepository_Factory(deserializerProvider, authRepositoryProvider, loggingDelegateProvider);
  }

  // The parameter order matches the repository constructor: deserializer, auth repository, logging
  // delegate.
  public static ShellNavDataRepository newInstance(ShellActionDeserializer deserializer,
      AuthRepositoryInterface authRepository, ILoggingDelegate loggingDelegate) {
    return new ShellNavDataRepository(deserializer, authRepository, loggingDelegate);
  }
}
