/*
 * Gives Dagger a way to produce ShellIncomeRepository instances. Three providers captured at
 * construction are resolved in get(), deserializer first, then auth repository, then logging
 * delegate. The results go to newInstance, which only calls the repository constructor. create
 * wraps the public constructor with the same argument order.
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
public final class ShellIncomeRepository_Factory implements Factory<ShellIncomeRepository> {
  private final Provider<ShellActionDeserializer> deserializerProvider;

  private final Provider<AuthRepositoryInterface> authRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  // Only references to the providers are kept here; none of them is called during construction.
  public ShellIncomeRepository_Factory(Provider<ShellActionDeserializer> deserializerProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.deserializerProvider = deserializerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public ShellIncomeRepository get() {
    // A new ShellIncomeRepository results from each call, since the factory itself caches nothing
    // between calls.
    return newInstance(deserializerProvider.get(), authRepositoryProvider.get(), loggingDelegateProvider.get());
  }

  public static ShellIncomeRepository_Factory create(
      Provider<ShellActionDeserializer> deserializerProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new ShellIncomeRepository_Factory(deserializerProvider, authRepositoryProvider, loggingDelegateProvider);
  }

  // Usable directly when the three dependencies are already in hand, bypassing the providers
  // entirely.
  public static ShellIncomeRepository newInstance(ShellActionDeserializer deserializer,
      AuthRepositoryInterface authRepository, ILoggingDelegate loggingDelegate) {
    return new ShellIncomeRepository(deserializer, authRepository, loggingDelegate);
  }
}
