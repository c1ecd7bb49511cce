/*
 * Hands Dagger ShowPrivateDataListenerImpl instances, each constructed with the CoroutineScope
 * fetched from the held provider at the moment get() is called. create() and the constructor only
 * store that provider, and newInstance is the single place in this class where the listener's
 * constructor runs.
 */
package com.intuit.fullservice.appshell.listener.bridged;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ShowPrivateDataListenerImpl_Factory implements Factory<ShowPrivateDataListenerImpl> {
  private final Provider<CoroutineScope> scopeProvider;

  public ShowPrivateDataListenerImpl_Factory(Provider<CoroutineScope> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public ShowPrivateDataListenerImpl get() {
    return newInstance(scopeProvider.get());
  }

  public static ShowPrivateDataListenerImpl_Factory create(
      Provider<CoroutineScope> scopeProvider) {
    return new ShowPrivateDataListenerImpl_Factory(scopeProvider);
  }

  public static ShowPrivateDataListenerImpl newInstance(CoroutineScope scope) {
    return new ShowPrivateDataListenerImpl(scope);
  }
}
