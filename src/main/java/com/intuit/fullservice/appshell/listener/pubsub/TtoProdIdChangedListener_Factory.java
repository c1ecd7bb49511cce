/*
 * Builds TtoProdIdChangedListener objects for Dagger from two providers, one for a coroutine scope
 * and one for a sandbox. The providers sit in final fields, get resolves them, and newInstance
 * runs the listener's constructor.
 */
package com.intuit.fullservice.appshell.listener.pubsub;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TtoProdIdChangedListener_Factory implements Factory<TtoProdIdChangedListener> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<ISandbox> sandboxProvider;

  public TtoProdIdChangedListener_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<ISandbox> sandboxProvider) {
    this.scopeProvider = scopeProvider;
    this.sandboxProvider = sandboxProvider;
  }

  @Override
  public TtoProdIdChangedListener get() {
    // The scope is fetched before the sandbox on every call, and a distinct listener is returned
    // each time.
    return newInstance(scopeProvider.get(), sandboxProvider.get());
  }

  public static TtoProdIdChangedListener_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<ISandbox> sandboxProvider) {
    return new TtoProdIdChangedListener_Factory(scopeProvider, sandboxProvider);
  }

  public static TtoProdIdChangedListener newInstance(CoroutineScope scope, ISandbox sandbox) {
    return new TtoProdIdChangedListener(scope, sandbox);
  }
}
