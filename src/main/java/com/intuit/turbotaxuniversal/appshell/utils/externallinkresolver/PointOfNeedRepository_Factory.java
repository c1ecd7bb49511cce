/*
 * Dagger factory for PointOfNeedRepository, which is built from a shell-action deserializer, a
 * logging delegate and a coroutine scope. create stores the three providers, and each get resolves
 * them in that order and passes them to newInstance, which calls the repository constructor. The
 * coroutine scope comes from whatever binding the graph supplies; this factory neither creates nor
 * cancels it.
 */
package com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionDeserializer;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PointOfNeedRepository_Factory implements Factory<PointOfNeedRepository> {
  private final Provider<ShellActionDeserializer> deserializerProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public PointOfNeedRepository_Factory(Provider<ShellActionDeserializer> deserializerProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider, Provider<CoroutineScope> scopeProvider) {
    this.deserializerProvider = deserializerProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public PointOfNeedRepository get() {
    // No result is cached here, so every get builds a separate repository.
    return newInstance(deserializerProvider.get(), loggingDelegateProvider.get(), scopeProvider.get());
  }

  public static PointOfNeedRepository_Factory create(
      Provider<ShellActionDeserializer> deserializerProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider, Provider<CoroutineScope> scopeProvider) {
    return new PointOfNeedRepository_Factory(deserializerProvider, loggingDelegateProvider, scopeProvider);
  }

  public static PointOfNeedRepository newInstance(ShellActionDeserializer deserializer,
      ILoggingDelegate loggingDelegate, CoroutineScope scope) {
    return new PointOfNeedRepository(deserializer, loggingDelegate, scope);
  }
}
