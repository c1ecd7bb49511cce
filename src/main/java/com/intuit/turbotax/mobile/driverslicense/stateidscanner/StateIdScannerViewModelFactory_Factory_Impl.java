/*
 * Implements StateIdScannerViewModelFactory.Factory by passing each create call's model and
 * view-only flag to StateIdScannerViewModelFactory_Factory.get.
 */
package com.intuit.turbotax.mobile.driverslicense.stateidscanner;

import com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class StateIdScannerViewModelFactory_Factory_Impl implements StateIdScannerViewModelFactory.Factory {
  private final StateIdScannerViewModelFactory_Factory delegateFactory;

  StateIdScannerViewModelFactory_Factory_Impl(
      StateIdScannerViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StateIdScannerViewModelFactory create(IDCardScanModel idCardScanModel, boolean isViewOnly) {
    return delegateFactory.get(idCardScanModel, isViewOnly);
  }

  public static Provider<StateIdScannerViewModelFactory.Factory> create(
      StateIdScannerViewModelFactory_Factory delegateFactory) {
    // InstanceFactory wraps one Impl object, so every get on the returned provider yields that
    // same instance.
    return InstanceFactory.create(new StateIdScannerViewModelFactory_Factory_Impl(delegateFactory));
  }
}
