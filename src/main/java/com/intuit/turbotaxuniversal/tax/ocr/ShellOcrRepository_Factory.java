/*
 * Supplies ShellOcrRepository objects built from an action deserializer and a logging delegate.
 * Each get() call resolves both providers, deserializer first, and passes the results to
 * newInstance, which invokes the repository constructor. create wraps the factory constructor for
 * callers that hold providers.
 */
package com.intuit.turbotaxuniversal.tax.ocr;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionDeserializer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShellOcrRepository_Factory implements Factory<ShellOcrRepository> {
  private final Provider<ShellActionDeserializer> deserializerProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public ShellOcrRepository_Factory(Provider<ShellActionDeserializer> deserializerProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.deserializerProvider = deserializerProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public ShellOcrRepository get() {
    return newInstance(deserializerProvider.get(), loggingDelegateProvider.get());
  }

  public static ShellOcrRepository_Factory create(
      Provider<ShellActionDeserializer> deserializerProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new ShellOcrRepository_Factory(deserializerProvider, loggingDelegateProvider);
  }

  /**
   * Argument order must mirror the ShellOcrRepository constructor, since both parameters are
   * passed through positionally without any transformation.
   */
  public static ShellOcrRepository newInstance(ShellActionDeserializer deserializer,
      ILoggingDelegate loggingDelegate) {
    return new ShellOcrRepository(deserializer, loggingDelegate);
  }
}
