/*
 * Supplies ErrorStateViewModel objects to Dagger: each get() takes a TtoOrchestratorInterface from
 * the provider and passes it to newInstance.
 */
package com.intuit.turbotax.mobile.tto.ui.viewmodel;

import com.intuit.turbotax.mobile.tto.core.interfaces.TtoOrchestratorInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorStateViewModel_Factory implements Factory<ErrorStateViewModel> {
  private final Provider<TtoOrchestratorInterface> ttoProvider;

  public ErrorStateViewModel_Factory(Provider<TtoOrchestratorInterface> ttoProvider) {
    this.ttoProvider = ttoProvider;
  }

  @Override
  public ErrorStateViewModel get() {
    return newInstance(ttoProvider.get());
  }

  /**
   * Returns the same kind of object as the public constructor; the static newInstance below builds
   * the view model from a ready value without any provider.
   */
  public static ErrorStateViewModel_Factory create(Provider<TtoOrchestratorInterface> ttoProvider) {
    return new ErrorStateViewModel_Factory(ttoProvider);
  }

  public static ErrorStateViewModel newInstance(TtoOrchestratorInterface tto) {
    return new ErrorStateViewModel(tto);
  }
}
