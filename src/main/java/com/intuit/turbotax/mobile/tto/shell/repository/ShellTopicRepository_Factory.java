/*
 * Produces ShellTopicRepository objects for Dagger. create captures providers for the
 * deserializer, the auth repository and the logging delegate. get resolves all three on each call
 * and forwards them to newInstance, which runs the constructor. The factory keeps no instance of
 * its own, so two get calls yield two repositories, though a provider may hand both the same
 * dependency.
 */
package com.intuit.turbotax.mobile.tto.shell.repository;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionDeserializer;
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShellTopicRepository_Factory implements Factory<ShellTopicRepository> {
  private final Provider<ShellActionDeserializer> deserializerProvider;

  private final Provider<AuthRepositoryInterface> authRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public ShellTopicRepository_Factory(Provider<ShellActionDeserializer> deserializerProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.deserializerProvider = deserializerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public ShellTopicRepository get() {
    // If any provider throws, the exception leaves get and no repository is built.
    return newInstance(deserializerProvider.get(), authRepositoryProvider.get(), loggingDelegateProvider.get());
  }

  public static ShellTopicRepository_Factory create(Provider<ShellActionDeserializer> deserializerProvider,
      Provider<AuthRepositoryInterface> authRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new ShellTopicRepository_Factory(deserializerProvider, authRepositoryProvider, loggingDelegateProvider);
  }

  /**
   * Can be called directly, bypassing the providers, when the three dependencies are already at
   * hand.
   */
  public static ShellTopicRepository newInstance(ShellActionDeserializer deserializer,
      AuthRepositoryInterface authRepository, ILoggingDelegate loggingDelegate) {
    return new ShellTopicRepository(deserializer, authRepository, loggingDelegate);
  }
}
