/*
 * Supplies ShellSrsSessionCreatedRepository instances to Dagger. The static create call stores
 * three providers, for the action deserializer, the auth repository and the logging delegate. Each
 * later get asks every provider for a value and hands the three to newInstance, which invokes the
 * repository constructor. No instance is cached here, so any sharing comes only from the
 * providers.
 */
package com.intuit.turbotax.mobile.tto.shell.repository;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionDeserializer;
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShellSrsSessionCreatedRepository_Factory implements Factory<ShellSrsSessionCreatedRepository> {
  private final Provider<ShellActionDeserializer> deserializerProvider;

  private final Provider<AuthRepositoryInterface> authRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public ShellSrsSessionCreatedRepository_Factory(Provider<ShellActionDeserializer> deserializerProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.deserializerProvider = deserializerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public ShellSrsSessionCreatedRepository get() {
    return newInstance(deserializerProvider.get(), authRepositoryProvider.get(), loggingDelegateProvider.get());
  }

  public static ShellSrsSessionCreatedRepository_Factory create(
      Provider<ShellActionDeserializer> deserializerProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new ShellSrsSessionCreatedRepository_Factory(deserializerProvider, authRepositoryProvider, loggingDelegateProvider);
  }

  public static ShellSrsSessionCreatedRepository newInstance(ShellActionDeserializer deserializer,
      AuthRepositoryInterface authRepository, ILoggingDelegate loggingDelegate) {
    // Arguments reach the constructor in the same order that get fetches them.
    return new ShellSrsSessionCreatedRepository(deserializer, authRepository, loggingDelegate);
  }
}
