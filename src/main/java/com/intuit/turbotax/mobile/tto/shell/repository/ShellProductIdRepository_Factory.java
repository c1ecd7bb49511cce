/*
 * Supplies ShellProductIdRepository instances to Dagger. Three providers are fixed when the
 * factory is built. get() resolves each provider and gives the values to newInstance, which
 * invokes the repository constructor with the deserializer, auth repository and logging delegate
 * in that order. create is a static equivalent of the public constructor.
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
public final class ShellProductIdRepository_Factory implements Factory<ShellProductIdRepository> {
  private final Provider<ShellActionDeserializer> deserializerProvider;

  private final Provider<AuthRepositoryInterface> authRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  // Storing providers keeps the lookup of each dependency lazy until a repository is requested.
  public ShellProductIdRepository_Factory(Provider<ShellActionDeserializer> deserializerProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.deserializerProvider = deserializerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public ShellProductIdRepository get() {
    // Each call resolves all three providers again and constructs a new repository. No instance is
    // held between calls.
    return newInstance(deserializerProvider.get(), authRepositoryProvider.get(), loggingDelegateProvider.get());
  }

  public static ShellProductIdRepository_Factory create(
      Provider<ShellActionDeserializer> deserializerProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new ShellProductIdRepository_Factory(deserializerProvider, authRepositoryProvider, loggingDelegateProvider);
  }

  // Callers holding the three dependencies can use this to construct the repository without
  // providers.
  public static ShellProductIdRepository newInstance(ShellActionDeserializer deserializer,
      AuthRepositoryInterface authRepository, ILoggingDelegate loggingDelegate) {
    return new ShellProductIdRepository(deserializer, authRepository, loggingDelegate);
  }
}
