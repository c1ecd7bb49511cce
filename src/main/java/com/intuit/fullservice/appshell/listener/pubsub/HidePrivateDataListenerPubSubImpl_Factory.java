/*
 * Creates HidePrivateDataListenerPubSubImpl objects for Dagger from a single coroutine-scope
 * provider, and unlike the sandbox-based listener factories in this package it passes no sandbox.
 */
package com.intuit.fullservice.appshell.listener.pubsub;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class HidePrivateDataListenerPubSubImpl_Factory implements Factory<HidePrivateDataListenerPubSubImpl> {
  private final Provider<CoroutineScope> scopeProvider;

  public HidePrivateDataListenerPubSubImpl_Factory(Provider<CoroutineScope> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public HidePrivateDataListenerPubSubImpl get() {
    // Calls the scope provider once per request and builds a fresh instance through newInstance.
    return newInstance(scopeProvider.get());
  }

  public static HidePrivateDataListenerPubSubImpl_Factory create(
      Provider<CoroutineScope> scopeProvider) {
    return new HidePrivateDataListenerPubSubImpl_Factory(scopeProvider);
  }

  public static HidePrivateDataListenerPubSubImpl newInstance(CoroutineScope scope) {
    return new HidePrivateDataListenerPubSubImpl(scope);
  }
}
