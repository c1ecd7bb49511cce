/*
 * Produces UnreadMessageListener instances for Dagger from an ISandbox and a CoroutineScope. The
 * two providers are captured at construction and resolved on every get(), and newInstance is where
 * the listener's constructor actually runs.
 */
package com.intuit.fullservice.appshell.listener.ice;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class UnreadMessageListener_Factory implements Factory<UnreadMessageListener> {
  private final Provider<ISandbox> sandboxProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public UnreadMessageListener_Factory(Provider<ISandbox> sandboxProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.sandboxProvider = sandboxProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public UnreadMessageListener get() {
    // Each call resolves both providers again and builds a separate listener; this factory holds
    // no instance between calls.
    return newInstance(sandboxProvider.get(), scopeProvider.get());
  }

  public static UnreadMessageListener_Factory create(Provider<ISandbox> sandboxProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new UnreadMessageListener_Factory(sandboxProvider, scopeProvider);
  }

  public static UnreadMessageListener newInstance(ISandbox sandbox, CoroutineScope scope) {
    return new UnreadMessageListener(sandbox, scope);
  }
}
