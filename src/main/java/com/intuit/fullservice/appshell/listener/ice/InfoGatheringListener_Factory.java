/*
 * Supplies InfoGatheringListener instances to Dagger, combining an ISandbox and a CoroutineScope
 * drawn from two stored providers. Neither provider is touched until get(), which resolves both
 * and forwards them to newInstance.
 */
package com.intuit.fullservice.appshell.listener.ice;

import com.intuit.appshellwidgetinterface.sandbox.ISandbox;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class InfoGatheringListener_Factory implements Factory<InfoGatheringListener> {
  private final Provider<ISandbox> sandboxProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public InfoGatheringListener_Factory(Provider<ISandbox> sandboxProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.sandboxProvider = sandboxProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public InfoGatheringListener get() {
    return newInstance(sandboxProvider.get(), scopeProvider.get());
  }

  public static InfoGatheringListener_Factory create(Provider<ISandbox> sandboxProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new InfoGatheringListener_Factory(sandboxProvider, scopeProvider);
  }

  /**
   * Static constructor path for callers that already hold both dependencies; the parameter order
   * matches the listener's constructor, sandbox then scope.
   */
  public static InfoGatheringListener newInstance(ISandbox sandbox, CoroutineScope scope) {
    return new InfoGatheringListener(sandbox, scope);
  }
}
