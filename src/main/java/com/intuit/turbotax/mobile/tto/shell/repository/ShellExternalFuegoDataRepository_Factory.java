/*
 * Supplies ShellExternalFuegoDataRepository instances to Dagger. The factory holds three
 * providers, and get() resolves each one and passes the values to newInstance, which runs the
 * repository constructor. create and the public constructor build the same factory. newInstance
 * lets a caller that already holds the three dependencies skip the providers.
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
public final class ShellExternalFuegoDataRepository_Factory implements Factory<ShellExternalFuegoDataRepository> {
  private final Provider<ShellActionDeserializer> deserializerProvider;

  private final Provider<AuthRepositoryInterface> authRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  // Stores the providers without calling them, so no dependency is resolved until get() runs.
  public ShellExternalFuegoDataRepository_Factory(
      Provider<ShellActionDeserializer> deserializerProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.deserializerProvider = deserializerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public ShellExternalFuegoDataRepository get() {
    // Java evaluates arguments left to right, so the deserializer, auth repository and logging
    // delegate providers are queried in that order. Each call yields a new repository rather than
    // a cached one.
    return newInstance(deserializerProvider.get(), authRepositoryProvider.get(), loggingDelegateProvider.get());
  }

  public static ShellExternalFuegoDataRepository_Factory create(
      Provider<ShellActionDeserializer> deserializerProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new ShellExternalFuegoDataRepository_Factory(deserializerProvider, authRepositoryProvider, loggingDelegateProvider);
  }

  public static ShellExternalFuegoDataRepository newInstance(ShellActionDeserializer deserializer,
      AuthRepositoryInterface authRepository, ILoggingDelegate loggingDelegate) {
    return new ShellExternalFuegoDataRepository(deserializer, authRepository, loggingDelegate);
  }
}
