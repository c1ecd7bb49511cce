/*
 * Builds ShowPrivateDataListenerPubSubImpl objects for Dagger from one coroutine-scope provider,
 * with no sandbox argument. create wraps the provider and get constructs the object.
 */
package com.intuit.fullservice.appshell.listener.pubsub;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ShowPrivateDataListenerPubSubImpl_Factory implements Factory<ShowPrivateDataListenerPubSubImpl> {
  private final Provider<CoroutineScope> scopeProvider;

  public ShowPrivateDataListenerPubSubImpl_Factory(Provider<CoroutineScope> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public ShowPrivateDataListenerPubSubImpl get() {
    // The provider is asked for a scope on every call, and a new instance is created each time
    // through newInstance.
    return newInstance(scopeProvider.get());
  }

  public static ShowPrivateDataListenerPubSubImpl_Factory create(
      Provider<CoroutineScope> scopeProvider) {
    return new ShowPrivateDataListenerPubSubImpl_Factory(scopeProvider);
  }

  public static ShowPrivateDataListenerPubSubImpl newInstance(CoroutineScope scope) {
    return new ShowPrivateDataListenerPubSubImpl(scope);
  }
}
