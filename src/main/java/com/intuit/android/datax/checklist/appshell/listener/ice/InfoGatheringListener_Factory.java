/*
 * Supplies InfoGatheringListener instances by reading a sandbox and a coroutine scope from two
 * providers and passing them to the listener's constructor. create stores the providers in a new
 * factory, and newInstance skips the providers for callers that already hold both values.
 */
package com.intuit.android.datax.checklist.appshell.listener.ice;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InfoGatheringListener_Factory implements Factory<InfoGatheringListener> {
  private final Provider<ISandbox> sandboxProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public InfoGatheringListener_Factory(Provider<ISandbox> sandboxProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.sandboxProvider = sandboxProvider;
    this.scopeProvider = scopeProvider;
  }

  // Each call resolves both providers again, sandbox first, and returns a new listener rather than
  // a cached one.
  @Override
  public InfoGatheringListener get() {
    return newInstance(sandboxProvider.get(), scopeProvider.get());
  }

  public static InfoGatheringListener_Factory create(Provider<ISandbox> sandboxProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new InfoGatheringListener_Factory(sandboxProvider, scopeProvider);
  }

  public static InfoGatheringListener newInstance(ISandbox sandbox, CoroutineScope scope) {
    return new InfoGatheringListener(sandbox, scope);
  }
}
