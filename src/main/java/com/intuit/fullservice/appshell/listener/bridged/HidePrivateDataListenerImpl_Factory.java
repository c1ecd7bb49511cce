/*
 * Supplies HidePrivateDataListenerImpl objects to Dagger, each built around the CoroutineScope
 * that the held provider returns when get() runs. The static newInstance lets code that already
 * has a scope build the listener without going through a provider.
 */
package com.intuit.fullservice.appshell.listener.bridged;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class HidePrivateDataListenerImpl_Factory implements Factory<HidePrivateDataListenerImpl> {
  private final Provider<CoroutineScope> scopeProvider;

  public HidePrivateDataListenerImpl_Factory(Provider<CoroutineScope> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public HidePrivateDataListenerImpl get() {
    return newInstance(scopeProvider.get());
  }

  public static HidePrivateDataListenerImpl_Factory create(
      Provider<CoroutineScope> scopeProvider) {
    return new HidePrivateDataListenerImpl_Factory(scopeProvider);
  }

  public static HidePrivateDataListenerImpl newInstance(CoroutineScope scope) {
    return new HidePrivateDataListenerImpl(scope);
  }
}
