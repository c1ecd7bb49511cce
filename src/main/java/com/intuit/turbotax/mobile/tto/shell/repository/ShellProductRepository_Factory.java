/*
 * Produces ShellProductRepository objects for Dagger. The factory wraps three providers, and get()
 * resolves them in declaration order before delegating to newInstance, where the repository
 * constructor runs. create returns a new factory over the same three providers, so obtaining the
 * factory and building repositories stay separate steps.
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
public final class ShellProductRepository_Factory implements Factory<ShellProductRepository> {
  private final Provider<ShellActionDeserializer> deserializerProvider;

  private final Provider<AuthRepositoryInterface> authRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  // Only provider references are kept; calling them is left to get().
  public ShellProductRepository_Factory(Provider<ShellActionDeserializer> deserializerProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.deserializerProvider = deserializerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public ShellProductRepository get() {
    // A fresh ShellProductRepository is built per call, with each provider queried once for that
    // call.
    return newInstance(deserializerProvider.get(), authRepositoryProvider.get(), loggingDelegateProvider.get());
  }

  public static ShellProductRepository_Factory create(
      Provider<ShellActionDeserializer> deserializerProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new ShellProductRepository_Factory(deserializerProvider, authRepositoryProvider, loggingDelegateProvider);
  }

  // This is the one place where the repository constructor is called, so get() and direct callers
  // build it the same way.
  public static ShellProductRepository newInstance(ShellActionDeserializer deserializer,
      AuthRepositoryInterface authRepository, ILoggingDelegate loggingDelegate) {
    return new ShellProductRepository(deserializer, authRepository, loggingDelegate);
  }
}
