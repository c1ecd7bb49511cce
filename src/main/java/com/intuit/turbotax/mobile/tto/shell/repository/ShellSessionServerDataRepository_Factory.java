/*
 * Lets Dagger build ShellSessionServerDataRepository instances on demand. The factory holds
 * providers for a deserializer, an auth repository and a logging delegate. get() resolves each
 * provider and forwards the three values to newInstance, which calls the repository constructor.
 * create is a static shortcut to the public constructor, and newInstance can also be called alone
 * when the dependencies are already available.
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
public final class ShellSessionServerDataRepository_Factory implements Factory<ShellSessionServerDataRepository> {
  private final Provider<ShellActionDeserializer> deserializerProvider;

  private final Provider<AuthRepositoryInterface> authRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  // Construction only records the providers, so nothing is resolved until a repository is
  // requested.
  public ShellSessionServerDataRepository_Factory(
      Provider<ShellActionDeserializer> deserializerProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.deserializerProvider = deserializerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public ShellSessionServerDataRepository get() {
    // All three providers are read anew on each call, deserializer first, and a separate
    // repository object is returned every time.
    return newInstance(deserializerProvider.get(), authRepositoryProvider.get(), loggingDelegateProvider.get());
  }

  public static ShellSessionServerDataRepository_Factory create(
      Provider<ShellActionDeserializer> deserializerProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new ShellSessionServerDataRepository_Factory(deserializerProvider, authRepositoryProvider, loggingDelegateProvider);
  }

  public static ShellSessionServerDataRepository newInstance(ShellActionDeserializer deserializer,
      AuthRepositoryInterface authRepository, ILoggingDelegate loggingDelegate) {
    return new ShellSessionServerDataRepository(deserializer, authRepository, loggingDelegate);
  }
}
