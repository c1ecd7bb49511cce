/*
 * Creates ShellUserInfoRepository instances when Dagger asks for them. create captures three
 * providers, for the action deserializer, the auth repository and the logging delegate, and keeps
 * them in final fields. Each get call resolves them in that order and passes the values to
 * newInstance, which calls the repository constructor. Every get call builds a fresh repository.
 */
package com.intuit.turbotax.mobile.tto.shell.repository;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionDeserializer;
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShellUserInfoRepository_Factory implements Factory<ShellUserInfoRepository> {
  /**
   * Final, so the set of providers cannot change after construction.
   */
  private final Provider<ShellActionDeserializer> deserializerProvider;

  private final Provider<AuthRepositoryInterface> authRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public ShellUserInfoRepository_Factory(Provider<ShellActionDeserializer> deserializerProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.deserializerProvider = deserializerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public ShellUserInfoRepository get() {
    return newInstance(deserializerProvider.get(), authRepositoryProvider.get(), loggingDelegateProvider.get());
  }

  /**
   * Static entry point; it only wraps the providers and resolves nothing yet.
   */
  public static ShellUserInfoRepository_Factory create(Provider<ShellActionDeserializer> deserializerProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new ShellUserInfoRepository_Factory(deserializerProvider, authRepositoryProvider, loggingDelegateProvider);
  }

  public static ShellUserInfoRepository newInstance(ShellActionDeserializer deserializer,
      AuthRepositoryInterface authRepository, ILoggingDelegate loggingDelegate) {
    return new ShellUserInfoRepository(deserializer, authRepository, loggingDelegate);
  }
}
