/*
 * Lets Dagger obtain ShellNavItemDataRepository objects. Three providers for the deserializer,
 * auth repository and logging delegate are fixed at construction. get() resolves them in that
 * order and delegates to newInstance, which calls the repository constructor with the resolved
 * values. The static create method mirrors the constructor so the factory can be obtained without
 * new.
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
public final class ShellNavItemDataRepository_Factory implements Factory<ShellNavItemDataRepository> {
  private final Provider<ShellActionDeserializer> deserializerProvider;

  private final Provider<AuthRepositoryInterface> authRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  // Capturing providers instead of resolved values means each dependency lookup happens per get()
  // call, not once here.
  public ShellNavItemDataRepository_Factory(Provider<ShellActionDeserializer> deserializerProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.deserializerProvider = deserializerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public ShellNavItemDataRepository get() {
    // A new repository instance comes back on every call, because nothing is cached in this
    // factory.
    return newInstance(deserializerProvider.get(), authRepositoryProvider.get(), loggingDelegateProvider.get());
  }

  public static ShellNavItemDataRepository_Factory create(
      Provider<ShellActionDeserializer> deserializerProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new ShellNavItemDataRepository_Factory(deserializerProvider, authRepositoryProvider, loggingDelegateProvider);
  }

  public static ShellNavItemDataRepository newInstance(ShellActionDeserializer deserializer,
      AuthRepositoryInterface authRepository, ILoggingDelegate loggingDelegate) {
    return new ShellNavItemDataRepository(deserializer, authRepository, loggingDelegate);
  }
}
