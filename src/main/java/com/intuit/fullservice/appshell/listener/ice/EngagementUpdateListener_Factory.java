/*
 * Creates EngagementUpdateListener objects for Dagger from an ISandbox and a CoroutineScope. get()
 * resolves the sandbox provider first and the scope provider second on each call, then passes both
 * to newInstance, which calls the constructor with the same order.
 */
package com.intuit.fullservice.appshell.listener.ice;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class EngagementUpdateListener_Factory implements Factory<EngagementUpdateListener> {
  private final Provider<ISandbox> sandboxProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public EngagementUpdateListener_Factory(Provider<ISandbox> sandboxProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.sandboxProvider = sandboxProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public EngagementUpdateListener get() {
    // Arguments follow the constructor order, sandbox then scope; a new listener is built on every
    // call because this factory keeps no instance of its own, so any reuse has to come from
    // whoever holds the factory.
    return newInstance(sandboxProvider.get(), scopeProvider.get());
  }

  public static EngagementUpdateListener_Factory create(Provider<ISandbox> sandboxProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new EngagementUpdateListener_Factory(sandboxProvider, scopeProvider);
  }

  public static EngagementUpdateListener newInstance(ISandbox sandbox, CoroutineScope scope) {
    return new EngagementUpdateListener(sandbox, scope);
  }
}
