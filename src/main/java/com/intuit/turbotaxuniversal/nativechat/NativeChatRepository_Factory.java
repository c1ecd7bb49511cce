/*
 * Builds NativeChatRepository objects for Dagger. Each get() call takes one
 * ShellActionDeserializer and one ILoggingDelegate from the stored providers and passes them to
 * the constructor in that order. The static create() wraps two providers in a factory.
 * newInstance() takes values that are already resolved, so both paths end in the same constructor
 * call.
 */
package com.intuit.turbotaxuniversal.nativechat;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionDeserializer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NativeChatRepository_Factory implements Factory<NativeChatRepository> {
  private final Provider<ShellActionDeserializer> deserializerProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public NativeChatRepository_Factory(Provider<ShellActionDeserializer> deserializerProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.deserializerProvider = deserializerProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public NativeChatRepository get() {
    // Both providers are asked again on every call, so whether two repositories share dependencies
    // depends only on how the providers are scoped.
    return newInstance(deserializerProvider.get(), loggingDelegateProvider.get());
  }

  public static NativeChatRepository_Factory create(
      Provider<ShellActionDeserializer> deserializerProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new NativeChatRepository_Factory(deserializerProvider, loggingDelegateProvider);
  }

  public static NativeChatRepository newInstance(ShellActionDeserializer deserializer,
      ILoggingDelegate loggingDelegate) {
    return new NativeChatRepository(deserializer, loggingDelegate);
  }
}
