/*
 * Adapts EthnioDialogViewModelFactory_Factory to the EthnioDialogViewModelFactory.Factory
 * interface that callers inject, forwarding each create(target) to the delegate's get(target).
 */
package com.intuit.turbotaxuniversal.onboarding.ethnio;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EthnioDialogViewModelFactory_Factory_Impl implements EthnioDialogViewModelFactory.Factory {
  private final EthnioDialogViewModelFactory_Factory delegateFactory;

  EthnioDialogViewModelFactory_Factory_Impl(EthnioDialogViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EthnioDialogViewModelFactory create(EthnioScreenerTarget ethnioScreenerTarget) {
    return delegateFactory.get(ethnioScreenerTarget);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so every get() on the returned Provider yields that
   * same adapter.
   */
  public static Provider<EthnioDialogViewModelFactory.Factory> create(
      EthnioDialogViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new EthnioDialogViewModelFactory_Factory_Impl(delegateFactory));
  }
}
