/*
 * Builds ShellSetScreenIdRepository objects for Dagger. Three providers are stored in final fields
 * when the factory is created through its constructor or the equivalent static create. get()
 * resolves them in declaration order and hands the values to newInstance, the single point that
 * calls the repository constructor.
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
public final class ShellSetScreenIdRepository_Factory implements Factory<ShellSetScreenIdRepository> {
  private final Provider<ShellActionDeserializer> deserializerProvider;

  private final Provider<AuthRepositoryInterface> authRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  // The providers are captured as references only; their values are fetched later, inside get().
  public ShellSetScreenIdRepository_Factory(Provider<ShellActionDeserializer> deserializerProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.deserializerProvider = deserializerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public ShellSetScreenIdRepository get() {
    // Each call yields a new repository built from freshly resolved provider values, with nothing
    // cached in between.
    return newInstance(deserializerProvider.get(), authRepositoryProvider.get(), loggingDelegateProvider.get());
  }

  public static ShellSetScreenIdRepository_Factory create(
      Provider<ShellActionDeserializer> deserializerProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new ShellSetScreenIdRepository_Factory(deserializerProvider, authRepositoryProvider, loggingDelegateProvider);
  }

  // Usable without providers when the deserializer, auth repository and logging delegate are
  // already at hand.
  public static ShellSetScreenIdRepository newInstance(ShellActionDeserializer deserializer,
      AuthRepositoryInterface authRepository, ILoggingDelegate loggingDelegate) {
    return new ShellSetScreenIdRepository(deserializer, authRepository, loggingDelegate);
  }
}
