/*
 * Supplies PonViewModel instances by resolving the URL configuration and logging providers on each
 * get and passing them to the constructor through newInstance. newInstance also accepts
 * dependencies that are already resolved.
 */
package com.intuit.turbotax.mobile.gtkm.ui.viewmodel;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.platform.config.feature.interfaces.UrlConfigInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PonViewModel_Factory implements Factory<PonViewModel> {
  private final Provider<UrlConfigInterface> urlConfigProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public PonViewModel_Factory(Provider<UrlConfigInterface> urlConfigProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.urlConfigProvider = urlConfigProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public PonViewModel get() {
    // Builds a new PonViewModel on every call. The URL config is resolved before the logging
    // delegate.
    return newInstance(urlConfigProvider.get(), loggingDelegateProvider.get());
  }

  public static PonViewModel_Factory create(Provider<UrlConfigInterface> urlConfigProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    // Each call wraps the given providers in a new factory object.
    return new PonViewModel_Factory(urlConfigProvider, loggingDelegateProvider);
  }

  public static PonViewModel newInstance(UrlConfigInterface urlConfig,
      ILoggingDelegate loggingDelegate) {
    return new PonViewModel(urlConfig, loggingDelegate);
  }
}
