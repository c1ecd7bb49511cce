/*
 * Builds WebWidgetRepository objects for Dagger: get() asks the stored provider for an
 * ILoggingDelegate and passes it to newInstance, which calls the repository constructor directly.
 */
package com.intuit.turbotax.mobile.tto.ui.repository;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebWidgetRepository_Factory implements Factory<WebWidgetRepository> {
  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public WebWidgetRepository_Factory(Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public WebWidgetRepository get() {
    // The provider is asked again on each call, so whether two repositories share a logging
    // delegate depends on that provider's binding scope, not on this class.
    return newInstance(loggingDelegateProvider.get());
  }

  public static WebWidgetRepository_Factory create(
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new WebWidgetRepository_Factory(loggingDelegateProvider);
  }

  public static WebWidgetRepository newInstance(ILoggingDelegate loggingDelegate) {
    return new WebWidgetRepository(loggingDelegate);
  }
}
