/*
 * Builds ShellSetScreenInfoRepository objects for Dagger from three providers: an action
 * deserializer, an auth repository and a logging delegate. create wraps the providers once. Each
 * get call then pulls a value from every provider and passes the three to newInstance, which calls
 * the repository constructor. Whether successive gets share dependencies depends only on how those
 * providers scope them.
 */
package com.intuit.turbotax.mobile.tto.shell.repository;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionDeserializer;
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShellSetScreenInfoRepository_Factory implements Factory<ShellSetScreenInfoRepository> {
  /**
   * Held unchanged for the factory's life; get reads it on every call and caches nothing.
   */
  private final Provider<ShellActionDeserializer> deserializerProvider;

  private final Provider<AuthRepositoryInterface> authRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public ShellSetScreenInfoRepository_Factory(Provider<ShellActionDeserializer> deserializerProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.deserializerProvider = deserializerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public ShellSetScreenInfoRepository get() {
    // Providers are queried in constructor-argument order: deserializer, auth repository, logging
    // delegate.
    return newInstance(deserializerProvider.get(), authRepositoryProvider.get(), loggingDelegateProvider.get());
  }

  public static ShellSetScreenInfoRepository_Factory create(
      Provider<ShellActionDeserializer> deserializerProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new ShellSetScreenInfoRepository_Factory(deserializerProvider, authRepositoryProvider, loggingDelegateProvider);
  }

  /**
   * Static, so callers that already hold the dependencies can build the repository without
   * wrapping them in providers.
   */
  public static ShellSetScreenInfoRepository newInstance(ShellActionDeserializer deserializer,
      AuthRepositoryInterface authRepository, ILoggingDelegate loggingDelegate) {
    return new ShellSetScreenInfoRepository(deserializer, authRepository, loggingDelegate);
  }
}
