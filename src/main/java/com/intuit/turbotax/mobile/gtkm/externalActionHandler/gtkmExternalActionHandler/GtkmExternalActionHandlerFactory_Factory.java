/*
 * Builds GtkmExternalActionHandlerFactory instances for Dagger. create() stores the
 * logging-delegate provider once, and each get() resolves it and passes the delegate to the
 * constructor through newInstance, so every get() call yields a new object.
 */
package com.intuit.turbotax.mobile.gtkm.externalActionHandler.gtkmExternalActionHandler;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GtkmExternalActionHandlerFactory_Factory implements Factory<GtkmExternalActionHandlerFactory> {
  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public GtkmExternalActionHandlerFactory_Factory(Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public GtkmExternalActionHandlerFactory get() {
    // The delegate is resolved here rather than in the constructor, so the lookup waits until an
    // instance is actually requested.
    return newInstance(loggingDelegateProvider.get());
  }

  public static GtkmExternalActionHandlerFactory_Factory create(
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    return new GtkmExternalActionHandlerFactory_Factory(loggingDelegateProvider);
  }

  public static GtkmExternalActionHandlerFactory newInstance(ILoggingDelegate loggingDelegate) {
    return new GtkmExternalActionHandlerFactory(loggingDelegate);
  }
}
