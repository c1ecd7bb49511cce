/*
 * Builds ShellEventRepository objects for Dagger from a stored ILoggingDelegate provider; get()
 * resolves that provider and passes the result to newInstance, which calls the repository
 * constructor.
 */
package com.intuit.turbotax.mobile.tto.shell.repository;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShellEventRepository_Factory implements Factory<ShellEventRepository> {
  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public ShellEventRepository_Factory(Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public ShellEventRepository get() {
    // The provider is queried on every call and a new repository is built each time, so any
    // sharing of one instance has to come from scoping outside this class.
    return newInstance(loggingDelegateProvider.get());
  }

  public static ShellEventRepository_Factory create(
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new ShellEventRepository_Factory(loggingDelegateProvider);
  }

  public static ShellEventRepository newInstance(ILoggingDelegate loggingDelegate) {
    return new ShellEventRepository(loggingDelegate);
  }
}
