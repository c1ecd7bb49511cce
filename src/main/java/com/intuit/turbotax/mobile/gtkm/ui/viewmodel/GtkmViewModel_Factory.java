/*
 * Supplies GtkmViewModel instances. get resolves the repository, session repository and logging
 * providers captured at construction, in that order, and passes the three results to the view
 * model's constructor through newInstance. newInstance can also be called directly with
 * dependencies already in hand, bypassing the providers.
 */
package com.intuit.turbotax.mobile.gtkm.ui.viewmodel;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.mobile.gtkm.repository.GtkmRepositoryInterface;
import com.intuit.turbotax.mobile.session.repository.SessionRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GtkmViewModel_Factory implements Factory<GtkmViewModel> {
  private final Provider<GtkmRepositoryInterface> gtkmRepositoryProvider;

  private final Provider<SessionRepositoryInterface> sessionRepositoryProvider;

  private final Provider<ILoggingDelegate> loggingDelegateProvider;

  public GtkmViewModel_Factory(Provider<GtkmRepositoryInterface> gtkmRepositoryProvider,
      Provider<SessionRepositoryInterface> sessionRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    this.gtkmRepositoryProvider = gtkmRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.loggingDelegateProvider = loggingDelegateProvider;
  }

  @Override
  public GtkmViewModel get() {
    // Nothing is cached here: every get builds a new GtkmViewModel, so any sharing of dependencies
    // comes only from the providers.
    return newInstance(gtkmRepositoryProvider.get(), sessionRepositoryProvider.get(), loggingDelegateProvider.get());
  }

  public static GtkmViewModel_Factory create(
      Provider<GtkmRepositoryInterface> gtkmRepositoryProvider,
      Provider<SessionRepositoryInterface> sessionRepositoryProvider,
      Provider<ILoggingDelegate> loggingDelegateProvider) {
    // Returns a fresh factory object on each call; nothing is shared between calls.
    return new GtkmViewModel_Factory(gtkmRepositoryProvider, sessionRepositoryProvider, loggingDelegateProvider);
  }

  public static GtkmViewModel newInstance(GtkmRepositoryInterface gtkmRepository,
      SessionRepositoryInterface sessionRepository, ILoggingDelegate loggingDelegate) {
    return new GtkmViewModel(gtkmRepository, sessionRepository, loggingDelegate);
  }
}
