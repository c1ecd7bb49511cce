/*
 * Builds ShellPageFullyRenderedRepository instances for Dagger. The factory keeps three providers
 * and resolves them only when get() is called. The resolved deserializer, auth repository and
 * logging delegate are then forwarded to newInstance, which performs the actual construction.
 * create offers a static route to the same factory, and newInstance can be called on its own when
 * the dependencies already exist.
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
public final class ShellPageFullyRenderedRepository_Factory implements Factory<ShellPageFullyRenderedRepository> {
  private final Provider<ShellActionDeserializer> deserializerProvider;

  private final Provider<AuthRepositoryInterface> authRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  // No provider is invoked during construction; the fields just keep the references for later
  // calls to get().
  public ShellPageFullyRenderedRepository_Factory(
      Provider<ShellActionDeserializer> deserializerProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.deserializerProvider = deserializerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public ShellPageFullyRenderedRepository get() {
    // Each invocation queries all three providers left to right and returns a distinct new
    // repository.
    return newInstance(deserializerProvider.get(), authRepositoryProvider.get(), loggingDelegateProvider.get());
  }

  public static ShellPageFullyRenderedRepository_Factory create(
      Provider<ShellActionDeserializer> deserializerProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new ShellPageFullyRenderedRepository_Factory(deserializerProvider, authRepositoryProvider, loggingDelegateProvider);
  }

  public static ShellPageFullyRenderedRepository newInstance(ShellActionDeserializer deserializer,
      AuthRepositoryInterface authRepository, ILoggingDelegate loggingDelegate) {
    return new ShellPageFullyRenderedRepository(deserializer, authRepository, loggingDelegate);
  }
}
